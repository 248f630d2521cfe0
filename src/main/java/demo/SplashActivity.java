/*
 * Shows a splash ad at launch, then opens LoadSoActivity and finishes. onCreate sets up the union
 * SDK and the ad manager, then builds splash parameters and loads the ad with mSplashAdListener.
 * With no ad, the listener jumps at once. On dismissal it goes through next(), which shares the
 * canJump flag with onPause and onResume so that the jump happens only while the activity is in
 * the foreground. Back and Home key presses are swallowed.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    public boolean canJump = false;
    private final static String TAG = "zzz";
    private int mStartedCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSdks();
        // The SDKs are initialized before the ad request, and in the same call chain.
        doInit();
    }

    protected void doInit(){
         fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    /**
     * 接入SDK 初始化
     */
    public void initSdks() {
        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);
        Log.e("TAG", "初始化成功: ");
        // The init result is only logged, and the ad fetch does not wait for either callback.
        VivoAdManager.getInstance().init(getApplication(), "YOUR_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }
        });
        //开启日志开关
        VOpenLog.setEnableLog(true);
    }


    protected SplashAdParams.Builder builder;


    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        // Timeout in milliseconds: the request is given 4000 ms.
        builder.setFetchTimeout(4000);
        builder.setAppTitle("");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        builder.setSplashOrientation(2);
        loadAd(this, mSplashAdListener);
    }

    protected VivoSplashAd vivoSplashAd;
    long start;
    protected void loadAd(Activity activity, SplashAdListener listener) {
        // Reads the builder field, so fetchSplashAd must have set it before this call.
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        // The timestamp is taken after loadAd returns; onADPresent logs the milliseconds elapsed
        // since then.
        start = System.currentTimeMillis();
    }

    /**
     * 开屏广告事件监听
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告：" + error.getErrorMsg() );
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            // Unlike onADDismissed, this path skips the foreground check in next().
            toNextActivity();//没有广告直接跳转
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功" );
            Log.e("adkakdkad", ""+(System.currentTimeMillis()-start));
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }

        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

    };

    /**
     * If a dismissal arrives while in the foreground (canJump true), it navigates now. If it
     * arrives while paused (canJump false), it only sets the flag, and the next onResume completes
     * the jump.
     */
    private void next() {
        //界面在前台时才跳转，否则等到onResume时再跳转
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        //进入下一个Activity或页面
        startActivity(new Intent(SplashActivity.this, LoadSoActivity.class));

        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on leaving the foreground, so a later dismissal is deferred rather than starting
        // an activity from the background.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: pause sets false, dismissal sets true, then resume sees true, and next()
        // navigates. A plain resume with no dismissal just sets canJump to true.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the event, so the splash cannot be left with these keys.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

// Stand-in for the ad SDK's splash ad: no ad network; online it shows a solid placeholder.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/**
 * Offline, onNoAD fires only after the whole fetch timeout, not on a failed request; online, the
 * placeholder appears at once and self-dismisses after five seconds.
 */
public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;
    private final int fetchTimeout;
    private View adView;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        fetchTimeout = params.fetchTimeout;
    }

    public void loadAd() {
        if (activity.getSystemService(ConnectivityManager.class).getActiveNetwork() == null) {
            handler.postDelayed(() -> listener.onNoAD(new AdError("no network")), fetchTimeout);
        } else {
            handler.post(this::show);
        }
    }

    private void show() {
        adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(255, 140, 0));
        adView.setOnClickListener(v -> listener.onADClicked());
        activity.addContentView(adView, new ViewGroup.LayoutParams(-1, -1));
        listener.onADPresent();
        handler.postDelayed(() -> {
            close();
            listener.onADDismissed();
        }, 5000);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (adView != null) ((ViewGroup) adView.getParent()).removeView(adView);
        adView = null;
    }
}

/*
 * Robolectric tests drive SplashActivity through a fresh controller per test and idle the main
 * looper so the stub ad SDK's posted callbacks run. Online, the stub shows a placeholder ad and
 * dismisses it after 5 s. Offline, it reports no ad after the fetch timeout. Both paths must end
 * with LoadSoActivity started and the splash finishing.
 */
package demo;

import static android.view.KeyEvent.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);

    /**
     * getNextStartedActivity consumes the recorded intent and gives null when none was started,
     * which is why dismissedWhilePaused can check for null first.
     */
    private void assertLoadSoStarted() {
        assertEquals(LoadSoActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void launchShowsAdThatTakesTaps() {
        splash.setup();
        // Runs the posted init callback and the ad's show, so the placeholder view exists before
        // it is clicked.
        idleMainLooper();
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        ((ViewGroup) splash.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(ShadowLog.getLogsForTag("zzz").stream().anyMatch(log -> log.msg.equals("onADClicked")));
    }

    @Test
    public void dismissedInFront() {
        splash.setup();
        // Five seconds reaches the stub's 5000 ms dismissal.
        idleMainLooper(5, SECONDS);
        assertLoadSoStarted();
    }

    @Test
    public void dismissedWhilePaused() {
        // Paused before dismissal, so the launch must wait until the activity is resumed.
        splash.setup().pause();
        idleMainLooper(5, SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.resume();
        assertLoadSoStarted();
    }

    @Test
    public void offlineGoesOnAfterFetchTimeout() {
        // With no active network, the stub's loadAd posts onNoAD after the fetch timeout instead
        // of showing the ad.
        shadowOf(splash.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash.setup();
        // Four seconds is short of the 5 s dismissal, so this passes only if SplashActivity sets a
        // fetch timeout of at most 4000 ms.
        idleMainLooper(4, SECONDS);
        assertLoadSoStarted();
    }

    @Test
    public void backAndHomeSwallowed() {
        SplashActivity activity = splash.setup().get();
        for (int key : new int[] {KEYCODE_BACK, KEYCODE_HOME, KEYCODE_A}) {
            // Back and home must return true (consumed); A must return false.
            assertEquals(key != KEYCODE_A, activity.onKeyDown(key, new KeyEvent(0, key)));
        }
    }
}

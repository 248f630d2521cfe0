// Stand-in for the ad SDK's entry point: no ad network; answers after init returns.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::suceess);
    }
}

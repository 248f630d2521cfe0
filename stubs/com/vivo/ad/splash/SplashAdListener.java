// Stand-in for the ad SDK's splash ad callbacks.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADDismissed();
}

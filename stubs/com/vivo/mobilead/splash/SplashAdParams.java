// Stand-in for the ad SDK's splash request; keeps the fetch timeout (ms) alone.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Only the fetch timeout is kept; other setters ignore their arguments.
 */
public class SplashAdParams {
    int fetchTimeout;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {}

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        public void setAppTitle(String appTitle) {}

        public void setAppDesc(String appDesc) {}

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {}

        public void setSplashOrientation(int orientation) {}

        public SplashAdParams build() {
            return params;
        }
    }
}

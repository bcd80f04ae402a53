// Stand-in for the ad SDK of this package, which is not served here; ads are an outside service.
// Only the members the screens call. No ad server is reachable: a load reports a network error to
// its listener, nothing is ever loaded, and the ad views are empty views.
package com.facebook.ads;

public class LoadAdConfig {
    private final AdListener listener;

    LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    // No ad server is reachable: every load fails, and the listener, if any, hears it.
    void load(Ad ad) {
        if (listener != null) {
            // Runs at once inside loadAd; the SDK calls back later.
            listener.onError(ad, AdError.NETWORK_ERROR);
        }
    }

    public static class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}

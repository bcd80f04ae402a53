// Stand-in for the ad SDK of this package, which is not served here; ads are an outside service.
// Only the members the screens call. No ad server is reachable: a load reports a network error to
// its listener, nothing is ever loaded, and the ad views are empty views.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this);
    }

    public boolean isAdLoaded() {
        // Always false here; the SDK answers true after a successful load.
        return false;
    }

    // Nothing is ever loaded, so there is nothing to release.
    public void destroy() {
    }

    // Nothing is loaded, so there is nothing to show.
    public boolean show() {
        return false;
    }
}

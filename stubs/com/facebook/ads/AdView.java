// Stand-in for the ad SDK of this package, which is not served here; ads are an outside service.
// Only the members the screens call. No ad server is reachable: a load reports a network error to
// its listener, nothing is ever loaded, and the ad views are empty views.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing, unlike the SDK's banner.
     */
    public void loadAd() {
    }

    // Nothing is ever loaded, so there is nothing to release.
    public void destroy() {
    }

    // No ad ever fills it, so it takes no room.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}

// Stand-in for the ad SDK of this package, which is not served here; ads are an outside service.
// Only the members the screens call. No ad server is reachable: a load reports a network error to
// its listener, nothing is ever loaded, and the ad views are empty views.
package com.facebook.ads;

import android.view.View;

public abstract class NativeAdBase implements Ad {
    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        /**
         * Tags nothing here, unlike the SDK.
         */
        public static void tagView(View view, NativeComponentTag tag) {
        }
    }

    // Nothing is ever loaded, so there is nothing to release.
    public void destroy() {
    }
}

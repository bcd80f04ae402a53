// Stand-in for the ad SDK of this package, which is not served here; ads are an outside service.
// Only the members the screens call. No ad server is reachable: a load reports a network error to
// its listener, nothing is ever loaded, and the ad views are empty views.
package com.facebook.ads;

public interface MediaViewListener {
    void onVolumeChange(MediaView mediaView, float volume);

    void onPause(MediaView mediaView);

    void onPlay(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onEnterFullscreen(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);

    void onComplete(MediaView mediaView);
}

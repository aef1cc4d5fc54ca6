/*
 * Declares the native calls through which the Java ad listeners report SDK start, deep links, ad
 * loads, playback and rewards to the game; under Robolectric, ShadowVideoAdsJNI replaces them and
 * records each call.
 */
package com.rensanex.common;

/**
 * Calls into the game's native library. The network argument is 5 for AppLovin, 7 for Audience
 * Network and 9 for IronSource; id is the native side's ad id.
 */
public class VideoAdsJNI
{
    public static native void init(int network);

    public static native void ready(int network);

    public static native void link(String deeplink);

    public static native void videoCompleted(boolean skipped);

    public static native void ad_requested(int network, int id);

    public static native void ad_received(int network, int id);

    /**
     * The tests show the SDK's own code passed on: 204 from the AppLovin stub and 509 from the
     * IronSource one.
     */
    public static native void failed_to_receive_ad(int network, int id, int errorCode);

    public static native void invalid_id(int network, int id);

    public static native void not_ready(int network, int id);

    public static native void ad_displayed(int network, int id);

    public static native void ad_hidden(int network, int id);

    public static native void video_playback_requested(int network, int id);

    public static native void video_playback_began(int network, int id);

    public static native void video_playback_ended(int network, int id, boolean fullyWatched);

    public static native void video_playback_failed(int network, int id, int errorCode);
}

/* Stand-in for the game's native library: records each VideoAdsJNI call in order as a line. */
package com.rensanex.game;

import com.rensanex.common.VideoAdsJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric runs these methods in place of VideoAdsJNI's own, so none of that class's code runs.
 * Each call only appends its name and arguments, joined by spaces, to calls; for example,
 * ad_requested(2, 5) adds "ad_requested 2 5".
 */
@Implements(VideoAdsJNI.class)
public class ShadowVideoAdsJNI {
    public static final List<String> calls = new ArrayList<String>();

    private static void record(String name, Object... args) {
        StringBuilder line = new StringBuilder(name);
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        calls.add(line.toString());
    }

    @Implementation
    protected static void init(int network) {
        record("init", network);
    }

    @Implementation
    protected static void ready(int network) {
        record("ready", network);
    }

    @Implementation
    protected static void link(String deeplink) {
        record("link", deeplink);
    }

    @Implementation
    protected static void videoCompleted(boolean skipped) {
        record("videoCompleted", skipped);
    }

    @Implementation
    protected static void ad_requested(int network, int id) {
        record("ad_requested", network, id);
    }

    @Implementation
    protected static void ad_received(int network, int id) {
        record("ad_received", network, id);
    }

    @Implementation
    protected static void failed_to_receive_ad(int network, int id, int errorCode) {
        record("failed_to_receive_ad", network, id, errorCode);
    }

    @Implementation
    protected static void invalid_id(int network, int id) {
        record("invalid_id", network, id);
    }

    @Implementation
    protected static void not_ready(int network, int id) {
        record("not_ready", network, id);
    }

    @Implementation
    protected static void ad_displayed(int network, int id) {
        record("ad_displayed", network, id);
    }

    @Implementation
    protected static void ad_hidden(int network, int id) {
        record("ad_hidden", network, id);
    }

    @Implementation
    protected static void video_playback_requested(int network, int id) {
        record("video_playback_requested", network, id);
    }

    @Implementation
    protected static void video_playback_began(int network, int id) {
        record("video_playback_began", network, id);
    }

    @Implementation
    protected static void video_playback_ended(int network, int id, boolean fullyWatched) {
        record("video_playback_ended", network, id, fullyWatched);
    }

    @Implementation
    protected static void video_playback_failed(int network, int id, int errorCode) {
        record("video_playback_failed", network, id, errorCode);
    }
}

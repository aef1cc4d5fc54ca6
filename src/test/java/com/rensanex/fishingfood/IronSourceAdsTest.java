/*
 * Checks the IronSource listener; unlike AppLovin, init and ad_requested are reported
 * synchronously. A loaded zone then reports ready 9 and ad_received, repeated or zero ids are
 * refused, and an empty zone fails with 509. A show while the activity is paused fails.
 */
package com.rensanex.fishingfood;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.rensanex.game.ShadowVideoAdsJNI;

import org.junit.Test;

public class IronSourceAdsTest extends AdsTestBase {
    @Test
    public void initReportsTheSdkStarted() {
        activity.ironSourceAds.init();
        assertEquals(asList("init 9"), ShadowVideoAdsJNI.calls);
    }

    @Test
    public void requestLoadsAndRefusesInvalidIds() {
        activity.ironSourceAds.n_request_ad(91, "fishing91");
        assertEquals(asList("ad_requested 9 91"), ShadowVideoAdsJNI.calls);
        assertEquals(asList("ad_requested 9 91", "ready 9", "ad_received 9 91"), idle());

        ShadowVideoAdsJNI.calls.clear();
        activity.ironSourceAds.n_request_ad(91, "fishing91");
        activity.ironSourceAds.n_request_ad(0, "fishing90");
        // Neither request reports ad_requested: 91 still holds its loaded ad, and the test expects
        // 0 to be refused as an id.
        assertEquals(asList("invalid_id 9 91", "invalid_id 9 0"), idle());
    }

    @Test
    public void failedLoadIsReported() {
        activity.ironSourceAds.n_request_ad(92, "");
        assertEquals(asList("ad_requested 9 92", "failed_to_receive_ad 9 92 509"), idle());
    }

    @Test
    public void showFailsWhilePausedAndPlaysOnceResumed() {
        activity.ironSourceAds.n_request_ad(94, "fishing94");
        idle().clear();

        controller.pause();
        activity.ironSourceAds.n_show_ad(94);
        assertEquals(asList("video_playback_requested 9 94", "video_playback_failed 9 94 509"), idle());

        ShadowVideoAdsJNI.calls.clear();
        // The paused show left the stub's ad in place, so after resume the same id plays.
        controller.resume();
        activity.ironSourceAds.n_show_ad(94);
        assertEquals(asList("video_playback_requested 9 94", "video_playback_began 9 94", "videoCompleted false"), idle());
    }
}

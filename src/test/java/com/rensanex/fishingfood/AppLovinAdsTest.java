/*
 * Checks the AppLovin listener with the stubbed SDK. Init reports network 5 only after the posted
 * callback runs, and a second request for a live id is refused at once. A failed load frees its
 * id, and a played ad frees its id when it is hidden.
 */
package com.rensanex.fishingfood;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.rensanex.game.ShadowVideoAdsJNI;

import org.junit.Test;

import java.util.Collections;

public class AppLovinAdsTest extends AdsTestBase {
    @Test
    public void initReportsTheSdkReady() {
        activity.appLovinAds.init();
        assertEquals(Collections.emptyList(), ShadowVideoAdsJNI.calls);
        assertEquals(asList("init 5"), idle());
    }

    @Test
    public void requestRefusesALiveIdAndAFailedLoadFreesItsId() {
        activity.appLovinAds.n_request_ad(51, "fishing");
        activity.appLovinAds.n_request_ad(51, "fishing");
        activity.appLovinAds.n_request_ad(52, "");
        // invalid_id comes first because the refusal is synchronous, while both loads report only
        // during idle; 204 is the stub's NO_FILL for the empty zone.
        assertEquals(asList("invalid_id 5 51", "ad_received 5 51", "failed_to_receive_ad 5 52 204"), idle());

        ShadowVideoAdsJNI.calls.clear();
        activity.appLovinAds.n_request_ad(52, "fishing");
        assertEquals(asList("ad_received 5 52"), idle());
    }

    @Test
    public void showPlaysALoadedAdThroughAndFreesItsId() {
        activity.appLovinAds.n_request_ad(53, "fishing");
        idle().clear();

        activity.appLovinAds.n_show_ad(53);
        assertEquals(asList("video_playback_requested 5 53"), ShadowVideoAdsJNI.calls);
        assertEquals(asList("video_playback_requested 5 53", "ad_displayed 5 53", "video_playback_began 5 53", "video_playback_ended 5 53 true",
                "videoCompleted false", "ad_hidden 5 53"), idle());

        ShadowVideoAdsJNI.calls.clear();
        activity.appLovinAds.n_show_ad(53);
        assertEquals(asList("video_playback_requested 5 53", "invalid_id 5 53"), idle());
    }

    @Test
    public void showOfAnAdStillLoadingIsNotReady() {
        activity.appLovinAds.n_request_ad(54, "fishing");
        activity.appLovinAds.n_show_ad(54);
        // There is no idle before the show, so the load has not finished and the refusal comes at
        // once.
        assertEquals(asList("video_playback_requested 5 54", "not_ready 5 54"), ShadowVideoAdsJNI.calls);
    }
}

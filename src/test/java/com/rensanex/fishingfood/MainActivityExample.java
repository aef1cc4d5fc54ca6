/*
 * Each idle runs the posted callbacks of one phase before the next phase starts, so loads finish
 * before shows.
 */
package com.rensanex.fishingfood;

import org.junit.Test;

/**
 * Plays the native game's part: starts each network, requests and shows one ad on each, reports
 * a funnel step and prints every VideoAdsJNI call the game received. It asserts nothing.
 */
public class MainActivityExample extends AdsTestBase {
    @Test
    public void playTheGame() {
        activity.appLovinAds.init();
        activity.audienceNetworkAds.init();
        activity.ironSourceAds.init();
        idle();
        activity.appLovinAds.n_request_ad(1, "fishing");
        activity.audienceNetworkAds.loadZone("portal");
        activity.ironSourceAds.n_request_ad(2, "fishing");
        idle();
        activity.appLovinAds.n_show_ad(1);
        activity.audienceNetworkAds.showZone("portal");
        activity.ironSourceAds.n_show_ad(2);
        idle();
        activity.javaAnalytics.add(step -> System.out.println("funnel step " + step));
        activity.javaAnalytics.reportFunnelStep("first_catch");
        // The record was never cleared, so this prints every call since launch, after the funnel
        // step line that the reporter printed directly.
        idle().forEach(System.out::println);
    }
}

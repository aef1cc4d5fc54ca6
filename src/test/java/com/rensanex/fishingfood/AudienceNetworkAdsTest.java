/*
 * Checks that init starts the SDK once and reports the launch deep link. A named zone loads,
 * reports ready 7, shows once and is then dropped, while an unknown zone does nothing.
 */
package com.rensanex.fishingfood;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AudienceNetworkAdsTest extends AdsTestBase {
    @Test
    public void initStartsTheSdkOnceAndHandsOnTheDeepLink() {
        activity.audienceNetworkAds.init();
        activity.audienceNetworkAds.init();
        assertEquals(asList("link " + DEEP_LINK), idle());
    }

    @Test
    public void zoneAdLoadsShowsAndIsDroppedOnCompletion() {
        activity.audienceNetworkAds.loadZone("portal");
        // Still false because the load callback waits for idle.
        assertFalse(activity.audienceNetworkAds.canShowZone("portal"));
        assertEquals(asList("ready 7"), idle());
        assertTrue(activity.audienceNetworkAds.canShowZone("portal"));

        assertTrue(activity.audienceNetworkAds.showZone("portal"));
        assertEquals(asList("ready 7", "videoCompleted false"), idle());
        assertFalse(activity.audienceNetworkAds.canShowZone("portal"));
        assertFalse(activity.audienceNetworkAds.showZone("portal"));
    }

    @Test
    public void unknownZoneCannotLoadOrShow() {
        activity.audienceNetworkAds.loadZone("nowhere");
        assertFalse(activity.audienceNetworkAds.canShowZone("nowhere"));
        assertFalse(activity.audienceNetworkAds.showZone("nowhere"));
        // An unknown zone reports nothing to the game, not even a failure.
        assertEquals(asList(), idle());
    }
}

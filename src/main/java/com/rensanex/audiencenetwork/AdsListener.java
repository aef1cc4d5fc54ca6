/*
 * Loads Audience Network rewarded video ads for named zones and reports their events to native
 * code through VideoAdsJNI. onCreate maps zone names to placement ids from AudienceNetworkConfig.
 * init starts the SDK once per process and requests deferred app link data, passing any target URI
 * to VideoAdsJNI.link. When the SDK reports success, refreshAds creates and loads ads, and
 * onResume repeats that. Callers then use loadZone, canShowZone and showZone by zone name, while
 * adsByPlacementId keeps one current ad per placement id.
 */
package com.rensanex.audiencenetwork;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.rensanex.common.ActivityObserver;
import com.rensanex.common.VideoAdsJNI;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.applinks.AppLinkData;
import com.facebook.e;

import java.util.Collection;
import java.util.HashMap;

public class AdsListener extends ActivityObserver implements AudienceNetworkAds.InitListener {
	
    /**
     * Static, so both flags outlive any single instance: sdkInitialized stops init from running
     * twice, and sdkReady is set only by a successful onInitialized, which gates the refresh in
     * onResume.
     */
    private static boolean sdkInitialized = false;
    private static boolean sdkReady = false;
    private Activity activity;
    /**
     * Maps zone name to placement id and is filled in onCreate; a repeated name keeps the last id.
     */
    private HashMap<String,String> placementIdsByZone = new HashMap<String,String>();
    /**
     * Holds one ad per placement id; after an ad is shown its entry is replaced with a fresh ad,
     * not reused.
     */
    private HashMap<String,RewardedVideoAd> adsByPlacementId = new HashMap<String,RewardedVideoAd>();

    @Override
    public void onCreate(final Activity activity) {
        this.activity = activity;

        // The two config lists are paired by index, so if their sizes differ no zone is mapped and
        // every zone lookup returns null.
        if( AudienceNetworkConfig.placement_ids.size() == AudienceNetworkConfig.placement_names.size() ) {
            for( int i = 0; i < AudienceNetworkConfig.placement_ids.size(); ++i ) {
                String placement_id = AudienceNetworkConfig.placement_ids.get(i);
                String placement_name = AudienceNetworkConfig.placement_names.get(i);
                placementIdsByZone.put(placement_name, placement_id);
            }
        }
    }

    public void init() {
        if( !sdkInitialized ) {
            // The flag is set before initialize, so a second call made while the SDK is still
            // starting does nothing.
            sdkInitialized = true;
            AudienceNetworkAds.buildInitSettings(activity).withInitListener(this).initialize();

            e.c(true);
            e.b(true);
            e.a(true);
            e.c();
            // Set up our deeplinking listener
            AppLinkData.fetchDeferredAppLinkData(activity, new AppLinkData.CompletionHandler() {
                @Override
                public void onDeferredAppLinkDataFetched(AppLinkData appLink) {
                    if (appLink != null) {
                        Uri targetUrl = appLink.getTargetUri();
                        if (targetUrl != null) {
                            String deeplink = targetUrl.toString();
                            if (deeplink != null) {
                                VideoAdsJNI.link(deeplink);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onInitialized(final AudienceNetworkAds.InitResult result) {
        if( result.isSuccess() ) {
            // Only a successful result marks the SDK ready; on failure nothing is loaded here, and
            // onResume keeps skipping the refresh.
            sdkReady = true;
            refreshAds();
        }
    }

    /**
     * Builds an ad for one placement, wires its callbacks and starts loading it; the returned ad
     * is not loaded yet, so canShowZone reports false until the load finishes.
     */
    private RewardedVideoAd createRewardedAd(final String placementId) {
        final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, placementId);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
                rewardedVideoAd.destroy();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to show
                VideoAdsJNI.ready(7);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
            @Override
            public void onRewardedVideoCompleted() {
                VideoAdsJNI.videoCompleted(false);

                // a shown ad is "invalidated", so drop it and reload
                adsByPlacementId.remove(placementId);
                // With the entry removed, refreshAds treats the placement as missing and creates a
                // new ad for it.
                refreshAds();
            }
            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
                rewardedVideoAd.destroy();
            }
        });

        // Load the ad and wait for onAdLoaded to call back
        rewardedVideoAd.loadAd();

        return rewardedVideoAd;
    }

    /**
     * Gives each mapped placement an ad, creating and loading one where none exists or the stored
     * one is invalidated. It acts only when five or fewer placement ids are configured; otherwise
     * new ads come only from loadZone.
     */
    private void refreshAds() {
        if( AudienceNetworkConfig.placement_ids.size() <= 5 ) {
            Collection<String> placementIds = placementIdsByZone.values();
            for( String placementId : placementIds ) {
                RewardedVideoAd ad = adsByPlacementId.get(placementId);
                if( ad == null ) {
                    ad = createRewardedAd(placementId);
                    adsByPlacementId.put(placementId, ad);
                }

                if( ad.isAdInvalidated() ) {
                    RewardedVideoAd new_ad = createRewardedAd(placementId);
                    adsByPlacementId.put(placementId, new_ad);
                }
            }
        }
    }

    @Override
    public void onResume(final Activity activity) {
        // Until the SDK reports success there is nothing to refresh, so a resume before that does
        // nothing.
        if( sdkReady ) {
            refreshAds();
        }
    }

    @Override
    public void onPause(final Activity activity) {
    }

    @Override
    public void onDestroy(final Activity activity) {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    public boolean canShow() {
        return false;
    }

    public boolean show() {
        return false;
    }

    /**
     * Runs on the UI thread because it creates and loads ads. An unknown zone does nothing; a
     * missing or invalidated ad is replaced by a new one, and a valid ad is left as is.
     */
    public void loadZone(final String zone) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String placementId = placementIdsByZone.get(zone);
                if( placementId != null ) {
                    RewardedVideoAd ad = adsByPlacementId.get(placementId);
                    if( ad != null && ad.isAdInvalidated() ) {
                        ad = createRewardedAd(placementId);
                        adsByPlacementId.put(placementId, ad);
                    }

                    if( ad == null ) {
                        ad = createRewardedAd(placementId);
                        adsByPlacementId.put(placementId, ad);
                    }
                }
            }
        });
    }

    /**
     * True only when the zone maps to a placement whose ad has finished loading and is not
     * invalidated; unknown zones and placements without an ad give false.
     */
    public boolean canShowZone(final String zone) {
        String placementId = placementIdsByZone.get(zone);
        if( placementId != null ) {
            RewardedVideoAd ad = adsByPlacementId.get(placementId);
            if( ad != null ) {
                return ad.isAdLoaded() && !ad.isAdInvalidated();
            }
        }
        return false;
    }

    /**
     * Calls show only in the same case where canShowZone returns true and returns whether it did;
     * it never creates or loads an ad itself.
     */
    public boolean showZone(final String zone) {
        String placementId = placementIdsByZone.get(zone);
        if( placementId == null ) {
            // no valid placementId for the zone, make sure its in the config
            return false;
        }

        RewardedVideoAd ad = adsByPlacementId.get(placementId);
        if( ad == null ) {
            // ads are created on refresh or loadZone
            return false;
        }

        boolean isAdShown = ad.isAdLoaded() && !ad.isAdInvalidated();
        if( isAdShown ) {
            ad.show();
        }
        return isAdShown;
    }
}

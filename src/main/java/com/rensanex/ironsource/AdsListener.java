/*
 * Connects IronSource demand-only rewarded video to native code through VideoAdsJNI, passing the
 * constant 9 on every call. Native code names each ad by an integer id tied to a zone name, but
 * IronSource callbacks report only the zone. The static maps translate zones back to ids. onCreate
 * must run before init, because it stores the activity that init passes to IronSource and
 * registers the callback listener.
 */
package com.rensanex.ironsource;

import android.app.Activity;
import android.content.Intent;

import com.rensanex.common.ActivityObserver;
import com.rensanex.common.VideoAdsJNI;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link AdsListener} handles Video Ads from IronSource network
 */
public class AdsListener extends ActivityObserver {

    /**
     * Maps id to zone. Entries are never removed here, so once an id is added, every later request
     * for it is rejected as invalid.
     */
    private static ConcurrentHashMap<Integer, String> zoneNames = new ConcurrentHashMap<Integer, String>();
    /**
     * Holds zone to id only until the load succeeds or fails, so each load outcome is reported at
     * most once.
     */
    private static ConcurrentHashMap<String, Integer> pendingLoadIds = new ConcurrentHashMap<String, Integer>();
    /**
     * Maps zone to id for playback callbacks. If two ids share a zone, the later put overwrites
     * the earlier one, so callbacks report the newer id.
     */
    private static ConcurrentHashMap<String, Integer> showIds = new ConcurrentHashMap<String, Integer>();
    private Activity activity;

    /**
     * {@link AdsListener#init} initializes IronSource service
     */
    public void init() {
        // Uses the activity stored by onCreate, which is null until then.
        IronSource.initISDemandOnly(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);
        VideoAdsJNI.init(9);
    }

    /**
     * {@link AdsListener#n_request_ad} retrieves ads for specific zone
     * 
     * @param id id of zone
     */
    public void n_request_ad(int id, String zone) {
        // Rejects id 0 and any id already bound. For example, a second request for id 3 calls
        // invalid_id.
        if (id == 0 || zoneNames.get(id) != null) {
            VideoAdsJNI.invalid_id(9, id);
            return;
        }
        zoneNames.put(id, zone);
        showIds.put(zone, id);
        pendingLoadIds.put(zone, id);
        // The maps are filled before loading starts, so a callback on another thread finds the id
        // whenever it fires.
        IronSource.loadISDemandOnlyRewardedVideo(zone);
        VideoAdsJNI.ad_requested(9, id);
    }

    /**
     * {@link AdsListener#n_show_ad} plays ads for specific zone
     * 
     * @param id id of zone
     */
    public void n_show_ad(int id) {
        // Playback is reported as requested even for an unknown id, which then gets no show and no
        // further callback.
        VideoAdsJNI.video_playback_requested(9, id);
        String zone = zoneNames.get(id);
        if (zone == null) {
            return;
        }
        IronSource.showISDemandOnlyRewardedVideo(zone);
    }

    @Override
    public void onCreate(Activity activity) {
        this.activity = activity;
        IronSource.setISDemandOnlyRewardedVideoListener(new ISDemandOnlyRewardedVideoListener() {
            @Override
            public void onRewardedVideoAdLoadFailed(String zone, IronSourceError error) {
                Integer id = pendingLoadIds.get(zone);
                if (id != null) {
                    // Removing the entry means a repeated failure callback for the same zone
                    // reports nothing.
                    pendingLoadIds.remove(zone);
                    VideoAdsJNI.failed_to_receive_ad(9, id, error != null ? error.getErrorCode() : 0);
                }
            }

            @Override
            public void onRewardedVideoAdOpened(String zone) {
                Integer id = showIds.get(zone);
                if (id != null) {
                    VideoAdsJNI.video_playback_began(9, id);
                }
            }

            @Override
            public void onRewardedVideoAdClosed(String zone) {}

            @Override
            public void onRewardedVideoAdLoadSuccess(String zone) {
                Integer id = pendingLoadIds.get(zone);
                // Sent on every load success, even for a zone with no pending id.
                VideoAdsJNI.ready(9);
                if (id != null) {
                    pendingLoadIds.remove(zone);
                    VideoAdsJNI.ad_received(9, id);
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String zone, IronSourceError error) {
                Integer id = showIds.get(zone);
                if (id != null) {
                    VideoAdsJNI.video_playback_failed(9, id, error != null ? error.getErrorCode() : 0);
                }
            }

            @Override
            public void onRewardedVideoAdClicked(String zone) {}

            @Override
            public void onRewardedVideoAdRewarded(String zone) {
                // Completion is reported without a zone or id.
                VideoAdsJNI.videoCompleted(false);
            }
        });
    }

    @Override
    public void onDestroy(Activity activity) {}

    @Override
    public void onPause(Activity activity) {
        IronSource.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        IronSource.onResume(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {}

    /**
     * These return false or do nothing, whatever zone is given.
     */
    public boolean canShow() {
        return false;
    }

    public void loadZone(String name) {}

    public boolean canShowZone(String name) {
        return false;
    }

    public boolean show() {
        return false;
    }

    public boolean showZone(String name) {
        return false;
    }
}

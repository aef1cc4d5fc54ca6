/* Stand-in for the IronSource SDK, an ad service that cannot be had here. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.util.HashSet;
import java.util.Set;

/**
 * A load of a non-empty zone succeeds, of an empty one fails. A zone's ad is ready from its load
 * until it is shown; a show fails when no ad is ready or the activity is paused.
 */
public class IronSource {
    public static final int NO_ADS_TO_SHOW = 509;
    private static final Set<String> readyZones = new HashSet<String>();
    private static ISDemandOnlyRewardedVideoListener listener;
    private static boolean paused;

    public enum AD_UNIT {
        REWARDED_VIDEO
    }

    /**
     * Empty body, unlike IronSource, which starts the SDK for this app key.
     */
    public static void initISDemandOnly(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadISDemandOnlyRewardedVideo(String zone) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (zone.isEmpty()) {
                listener.onRewardedVideoAdLoadFailed(zone, new IronSourceError(NO_ADS_TO_SHOW));
            } else {
                readyZones.add(zone);
                listener.onRewardedVideoAdLoadSuccess(zone);
            }
        });
    }

    public static void showISDemandOnlyRewardedVideo(String zone) {
        final boolean ready = !paused && readyZones.remove(zone);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                listener.onRewardedVideoAdShowFailed(zone, new IronSourceError(NO_ADS_TO_SHOW));
                return;
            }
            // Open, reward and close come together with no video shown, where IronSource calls
            // them as the user watches.
            listener.onRewardedVideoAdOpened(zone);
            listener.onRewardedVideoAdRewarded(zone);
            listener.onRewardedVideoAdClosed(zone);
        });
    }

    public static void onPause(Activity activity) {
        paused = true;
    }

    public static void onResume(Activity activity) {
        paused = false;
    }
}

/*
 * Connects AppLovin incentivized interstitial ads to native code through VideoAdsJNI, passing the
 * constant 5 and a caller-chosen integer id with most notifications. The lifecycle hooks store the
 * current Activity, init starts the SDK, n_request_ad creates and preloads one ad per id, and
 * n_show_ad displays that ad and relays playback and display events. The static interstitials map
 * links a request to its show: an id stays in it from the request until the load fails or playback
 * ends. SDK work is posted to the UI thread, so onCreate or onResume must have stored an Activity
 * before any of these calls.
 */
package com.rensanex.applovin;

import android.app.Activity;
import android.content.Intent;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.rensanex.common.ActivityObserver;
import com.rensanex.common.VideoAdsJNI;

import java.util.HashMap;
import java.util.Map;

public class AdsListener extends ActivityObserver
{
    /**
     * Set by onCreate and refreshed by onResume; init, n_request_ad and n_show_ad dereference it,
     * so they throw a NullPointerException if neither hook has run yet.
     */
    private Activity                                                  activity;

    /**
     * Keyed by caller id and static, so every instance shares it. A present id means an ad is
     * loading or loaded and has not finished playing.
     */
    private static HashMap<Integer, AppLovinIncentivizedInterstitial> interstitials = new HashMap<Integer, AppLovinIncentivizedInterstitial>();

    /**
     * Initialization runs on the UI thread, and native code learns that it finished only through
     * the VideoAdsJNI.init(5) callback.
     */
    public void init()
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                final AppLovinSdk.SdkInitializationListener initListener = new AppLovinSdk.SdkInitializationListener()
                {
                    @Override
                    public void onSdkInitialized(AppLovinSdkConfiguration configuration)
                    {
                        VideoAdsJNI.init(5);
                    }
                };

                AppLovinSdk.initializeSdk(activity, initListener);
            }
        });
    }

    /**
     * Starts loading an ad for the zone under the given id, and reports ad_received or
     * failed_to_receive_ad when the load ends.
     */
    public void n_request_ad(final int id, final String zoneId)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                final AppLovinIncentivizedInterstitial interstitial = interstitials.get(id);
                // An id already in the map is rejected with invalid_id and the existing entry is
                // left alone, so ids must be unique among pending or loaded ads.
                if (interstitial != null)
                {
                    VideoAdsJNI.invalid_id(5, id);
                }
                else
                {
                    final AppLovinIncentivizedInterstitial newInterstitial = AppLovinIncentivizedInterstitial.create(zoneId, AppLovinSdk.getInstance(activity));

                    newInterstitial.preload(new AppLovinAdLoadListener()
                    {
                        @Override
                        public void adReceived(AppLovinAd ad)
                        {
                            VideoAdsJNI.ad_received(5, id);
                        }

                        @Override
                        public void failedToReceiveAd(int errorCode)
                        {
                            VideoAdsJNI.failed_to_receive_ad(5, id, errorCode);
                            // Removing the entry on failure lets the same id be requested again.
                            interstitials.remove(id);
                        }
                    });

                    // Stored right after the preload starts, so a second request with this id made
                    // while loading hits the duplicate check instead of starting another load.
                    interstitials.put(id, newInterstitial);
                }
            }
        });
    }

    /**
     * Shows a previously requested ad and relays its playback and display events to native code.
     */
    public void n_show_ad(final int id)
    {
        // Reported at once on the calling thread, before the id is checked, so native code gets
        // this event even when the id turns out to be invalid or the ad is not ready.
        VideoAdsJNI.video_playback_requested(5, id);

        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                final AppLovinIncentivizedInterstitial interstitial = interstitials.get(id);
                if (interstitial == null)
                {
                    VideoAdsJNI.invalid_id(5, id);
                }
                else
                {
                    // An ad that is still loading lands here; its entry is kept, so a later show
                    // with the same id can succeed.
                    if (!interstitial.isAdReadyToDisplay())
                    {
                        VideoAdsJNI.not_ready(5, id);
                    }
                    else
                    {
                        AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener()
                        {
                            @Override
                            public void userRewardVerified(AppLovinAd ad, Map<String, String> response)
                            {
                            }

                            @Override
                            public void userRewardRejected(AppLovinAd ad, Map<String, String> response)
                            {
                            }

                            @Override
                            public void validationRequestFailed(AppLovinAd ad, int responseCode)
                            {
                            }

                            @Override
                            public void userOverQuota(AppLovinAd ad, Map<String, String> response)
                            {
                            }

                            @Override
                            public void userDeclinedToViewAd(AppLovinAd ad)
                            {
                            }
                        };
                        // When playback ends the entry is removed, so each loaded ad can be shown
                        // only once and the id is free for a new n_request_ad.
                        AppLovinAdVideoPlaybackListener videoListener = new AppLovinAdVideoPlaybackListener()
                        {
                            @Override
                            public void videoPlaybackBegan(AppLovinAd ad)
                            {
                                VideoAdsJNI.video_playback_began(5, id);
                            }

                            @Override
                            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched)
                            {
                                VideoAdsJNI.video_playback_ended(5, id, fullyWatched);
                                VideoAdsJNI.videoCompleted(!fullyWatched);
                                interstitials.remove(id);
                            }
                        };
                        // Forwards the ad's appearance and dismissal to native code under the same
                        // id.
                        AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener()
                        {
                            @Override
                            public void adDisplayed(AppLovinAd ad)
                            {
                                VideoAdsJNI.ad_displayed(5, id);
                            }

                            @Override
                            public void adHidden(AppLovinAd ad)
                            {
                                VideoAdsJNI.ad_hidden(5, id);
                            }
                        };

                        AppLovinAdClickListener clickListener = new AppLovinAdClickListener()
                        {
                            @Override
                            public void adClicked(AppLovinAd ad)
                            {
                            }
                        };

                        // Playback runs on top of the stored Activity, and the listeners above
                        // deliver their results later.
                        interstitial.show(activity, rewardListener, videoListener, displayListener, clickListener);
                    }
                }
            }
        });
    }

    public boolean canShow()
    {
        return false;
    }

    public boolean show()
    {
        return false;
    }

    public boolean canShowZone(String zone)
    {
        return false;
    }

    public boolean showZone(String zone)
    {
        return false;
    }

    @Override
    public void onCreate(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResume(Activity activity)
    {
        // Refreshing here keeps later calls pointed at the Activity currently in the foreground,
        // even if a different one has resumed since onCreate.
        this.activity = activity;
    }

    @Override
    public void onPause(Activity activity)
    {
    }

    @Override
    public void onDestroy(Activity activity)
    {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }
}

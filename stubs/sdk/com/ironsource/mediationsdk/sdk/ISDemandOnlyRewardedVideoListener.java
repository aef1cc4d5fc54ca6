/* Stand-in for the IronSource SDK, an ad service that cannot be had here. */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyRewardedVideoListener {
    void onRewardedVideoAdLoadSuccess(String zone);

    void onRewardedVideoAdLoadFailed(String zone, IronSourceError error);

    void onRewardedVideoAdOpened(String zone);

    void onRewardedVideoAdClosed(String zone);

    void onRewardedVideoAdShowFailed(String zone, IronSourceError error);

    void onRewardedVideoAdClicked(String zone);

    void onRewardedVideoAdRewarded(String zone);
}

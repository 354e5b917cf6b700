// Stand-in for the AppLovin MAX SDK (ad service): no ads are fetched.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener
{
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}

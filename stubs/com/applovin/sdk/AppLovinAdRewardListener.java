// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener
{
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);

    void userOverQuota(AppLovinAd ad, Map<String, String> response);

    void userRewardRejected(AppLovinAd ad, Map<String, String> response);

    void validationRequestFailed(AppLovinAd ad, int errorCode);
}

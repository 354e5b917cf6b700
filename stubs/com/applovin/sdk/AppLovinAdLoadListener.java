// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.sdk;

public interface AppLovinAdLoadListener
{
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}

// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener
{
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}

// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.sdk;

public interface AppLovinAd
{
    final class Filled implements AppLovinAd
    {
        public boolean shown;
    }
}

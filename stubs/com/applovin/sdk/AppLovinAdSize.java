// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.sdk;

public enum AppLovinAdSize { INTERSTITIAL, BANNER, LEADER }

// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk
{
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context)
    {
        return INSTANCE;
    }

    public AppLovinAdService getAdService()
    {
        return adService;
    }
}

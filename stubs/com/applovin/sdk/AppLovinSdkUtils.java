// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils
{
    public static boolean isTablet(Context context)
    {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}

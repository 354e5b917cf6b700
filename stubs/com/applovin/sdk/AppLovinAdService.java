// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService
{
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener)
    {
        AppLovinAd ad = new AppLovinAd.Filled();
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(ad));
    }
}

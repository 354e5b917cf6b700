// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AppLovinIncentivizedInterstitial
{
    private AppLovinAd preloaded;

    public static AppLovinIncentivizedInterstitial create(Context context)
    {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener)
    {
        // Always succeeds with a local ad, unlike AppLovin, which fetches one and can fail.
        AppLovinAd ad = preloaded = new AppLovinAd.Filled();
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(ad));
    }

    public void show(Activity activity, AppLovinAdRewardListener listener)
    {
        AppLovinAd ad = preloaded;
        if (ad == null)
            return;
        preloaded = null;
        new Handler(Looper.getMainLooper()).post(() -> listener.userRewardVerified(ad, Map.of()));
    }
}

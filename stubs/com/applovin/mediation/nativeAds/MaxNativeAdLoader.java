// Stand-in for the AppLovin MAX SDK (ad service): no ads are fetched.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader
{
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context)
    {
    }

    public void setNativeAdListener(MaxNativeAdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view)
    {
        new Handler(Looper.getMainLooper()).post(() ->
        {
            MaxNativeAdListener l = listener;
            if (l != null)
                l.onNativeAdLoaded(view, new MaxAd()
                {
                });
        });
    }

    public void destroy(MaxAd ad)
    {
    }
}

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

    /**
     * Always succeeds on the next main-looper turn; the real loader fetches.
     */
    public void loadAd(MaxNativeAdView view)
    {
        new Handler(Looper.getMainLooper()).post(() ->
        {
            MaxNativeAdListener l = listener;
            if (l != null)
                l.onNativeAdLoaded(view, new Loaded(view));
        });
    }

    // a destroyed ad leaves its view empty
    public void destroy(MaxAd ad)
    {
        if (ad instanceof Loaded loaded)
            loaded.view.removeAllViews();
    }

    private record Loaded(MaxNativeAdView view) implements MaxAd
    {
    }
}

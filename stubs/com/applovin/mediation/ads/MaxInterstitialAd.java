// Stand-in for the AppLovin MAX SDK (ad service): no ads are fetched.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd
{
    private final MaxAd ad = new MaxAd()
    {
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity)
    {
    }

    public void setListener(MaxAdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() ->
        {
            MaxAdListener l = listener;
            if (l != null)
                l.onAdLoaded(ad);
        });
    }

    public boolean isReady()
    {
        return ready;
    }

    public void showAd()
    {
        if (!ready)
            return;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() ->
        {
            MaxAdListener l = listener;
            if (l != null)
            {
                l.onAdDisplayed(ad);
                l.onAdHidden(ad);
            }
        });
    }
}

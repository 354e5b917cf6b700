// Stand-in for the AppLovin MAX SDK (ad service): no ads are fetched.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd
{
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final MaxAd ad = new MaxAd()
    {
    };
    private MaxRewardedAdListener listener;
    private boolean ready;

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity)
    {
        return INSTANCES.computeIfAbsent(adUnitId, id -> new MaxRewardedAd());
    }

    public void setListener(MaxRewardedAdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() ->
        {
            MaxRewardedAdListener l = listener;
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
            MaxRewardedAdListener l = listener;
            if (l != null)
            {
                l.onAdDisplayed(ad);
                l.onRewardedVideoStarted(ad);
                l.onRewardedVideoCompleted(ad);
                l.onUserRewarded(ad, new MaxReward()
                {
                });
                l.onAdHidden(ad);
            }
        });
    }
}

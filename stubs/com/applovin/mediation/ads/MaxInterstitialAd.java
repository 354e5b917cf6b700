// Stand-in for the AppLovin MAX SDK (ad service): no ads are fetched.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener>
{
    public MaxInterstitialAd(String adUnitId, Activity activity)
    {
    }

    /**
     * Displayed and hidden at once here; the real ad hides on close.
     */
    @Override
    void shown(MaxAdListener listener)
    {
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}

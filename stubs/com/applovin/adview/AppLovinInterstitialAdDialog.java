// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AppLovinInterstitialAdDialog
{
    private AppLovinAdDisplayListener listener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener)
    {
        this.listener = listener;
    }

    public void showAndRender(AppLovinAd ad)
    {
        if (!(ad instanceof AppLovinAd.Filled filled) || filled.shown)
            return;
        filled.shown = true;
        // Nothing is shown; the listener hears displayed and then hidden at once, unlike AppLovin.
        new Handler(Looper.getMainLooper()).post(() ->
        {
            AppLovinAdDisplayListener l = listener;
            if (l != null)
            {
                l.adDisplayed(ad);
                l.adHidden(ad);
            }
        });
    }
}

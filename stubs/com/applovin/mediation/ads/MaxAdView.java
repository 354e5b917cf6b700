// Stand-in for the AppLovin MAX SDK (ad service): no ads are fetched.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout
{
    public MaxAdView(String adUnitId, Activity activity)
    {
        super(activity);
    }

    public void loadAd()
    {
    }
}

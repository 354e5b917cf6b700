// Stand-in for the AppLovin SDK (ad service): no ads are fetched.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout
{
    public AppLovinAdView(AppLovinAdSize size, Context context)
    {
        super(context);
    }

    /**
     * Empty here; the real SDK fetches an ad.
     */
    public void loadNextAd()
    {
    }
}

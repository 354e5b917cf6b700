// Stand-in for the Unity Ads SDK (ad service): a plain, empty banner view.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout
{
    public BannerView(Activity activity, String placementId, UnityBannerSize size)
    {
        super(activity);
    }

    /**
     * Fetches nothing, unlike the SDK.
     */
    public void load()
    {
    }
}

// Stand-in for the ironSource SDK (ad service): no ads are fetched.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout
{
    IronSourceBannerLayout(Context context)
    {
        super(context);
    }
}

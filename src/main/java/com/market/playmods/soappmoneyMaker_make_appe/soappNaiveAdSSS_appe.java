/*
 * Loads the AppLovin native ad when the Native setting is "applovin". Otherwise it hides the
 * native_ad_temp placeholder in the activity's layout. That layout must hold the id, because
 * findViewById would return null and setVisibility would then throw.
 */
package com.market.playmods.soappmoneyMaker_make_appe;

import android.app.Activity;
import android.view.View;

import com.market.playmods.R;
import com.market.playmods.soappJson_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappappLovinNN_appe.soappAppLovinAdsSS_appe;

public class soappNaiveAdSSS_appe {

    private final Activity activity;

    private final soappAppLovinAdsSS_appe appLovinAdsSSAppe;

    public soappNaiveAdSSS_appe(Activity activity) {
        this.activity = activity;
        appLovinAdsSSAppe = new soappAppLovinAdsSS_appe();
    }

    public void loadNative() {

        if ("applovin".equals(soappJson_appe.allDataAppe.Native)) {
            appLovinAdsSSAppe.loadApplovinNative(activity);

        } else {
            View view = activity.findViewById(R.id.native_ad_temp);
            view.setVisibility(View.GONE);
        }
    }

}

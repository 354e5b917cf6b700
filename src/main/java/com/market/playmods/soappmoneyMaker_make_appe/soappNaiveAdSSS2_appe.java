/*
 * Asks the AppLovin wrapper to load its native ad only when the Native setting is "applovin"; any
 * other value does nothing. Comparing from the literal side means a null setting just skips the
 * load.
 */
package com.market.playmods.soappmoneyMaker_make_appe;

import android.app.Activity;

import com.market.playmods.soappJson_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappappLovinNN_appe.soappAppLovinAdsSS_appe;

public class soappNaiveAdSSS2_appe {

    private final Activity activity;

    private final soappAppLovinAdsSS_appe appLovinAdsSSAppe;

    public soappNaiveAdSSS2_appe(Activity activity) {
        this.activity = activity;
        appLovinAdsSSAppe = new soappAppLovinAdsSS_appe();
    }

    public void loadNative() {
        if ("applovin".equals(soappJson_appe.allDataAppe.Native)) {
            appLovinAdsSSAppe.loadApplovinNative(activity);

        }
    }
}

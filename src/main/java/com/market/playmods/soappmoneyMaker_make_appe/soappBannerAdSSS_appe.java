/*
 * Loads a banner from the network named by the Banner setting and hands the activity to that
 * network's wrapper. The constructor makes one wrapper per network, but each call uses only the
 * one chosen.
 */
package com.market.playmods.soappmoneyMaker_make_appe;

import android.app.Activity;
import android.content.Context;

import com.market.playmods.soappJson_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappappLovinNN_appe.soappAppLovinAdsSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappironSourceEEE_appe.soappIronSourceAdsSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappunityYYY_appe.soappUnityAdsSS_appe;

public class soappBannerAdSSS_appe {

    private final Context context;
    private final Activity activity;

    public final soappIronSourceAdsSS_appe ironSourceAdsSSAppe;

    private final soappAppLovinAdsSS_appe appLovinAdsSSAppe;

    public final soappUnityAdsSS_appe unityAdsSSAppe;

    /**
     * context is stored but not read anywhere in this class.
     */
    public soappBannerAdSSS_appe(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        ironSourceAdsSSAppe = new soappIronSourceAdsSS_appe();
        appLovinAdsSSAppe = new soappAppLovinAdsSS_appe();
        unityAdsSSAppe = new soappUnityAdsSS_appe();
    }

    public void loadBanner() {
        // A switch on a String throws NullPointerException if Banner is null; a value matching no
        // case loads no banner.
        switch (soappJson_appe.allDataAppe.Banner) {
            case "applovin":
                appLovinAdsSSAppe.loadApplovinBanner(activity);
                break;
            case "unity":
                unityAdsSSAppe.loadUnityBanner(activity);
                break;
            case "ironsource":
                ironSourceAdsSSAppe.loadIronSourceBanner(activity);
                break;
        }
    }
}

/*
 * Loads and shows interstitials through the network named by the Interstitial setting. Each load
 * method registers a listener on its wrapper that turns the ad's close into onInterDismissed. Each
 * show method calls onInterDismissed at once when nothing is shown, so the caller gets one
 * dismissal signal either way. setOnInterListener must be called before any close or failed show,
 * because mOnInterListener is called without a null check.
 */
package com.market.playmods.soappmoneyMaker_make_appe;

import android.app.Activity;

import com.market.playmods.soappJson_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappappLovinNN_appe.soappAppLovinAdsSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappironSourceEEE_appe.soappIronSourceAdsSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappunityYYY_appe.soappUnityAdsSS_appe;

public class soappInterAdSSS_appe {

    private final Activity activity;

    private final soappIronSourceAdsSS_appe ironSourceAdsSSAppe;

    private final soappAppLovinAdsSS_appe appLovinAdsSSAppe;

    public final soappUnityAdsSS_appe unityAdsSSAppe;

    /**
     * The single receiver of dismissal events; a later set replaces the earlier one.
     */
    private OnInterListener mOnInterListener;

    public soappInterAdSSS_appe(Activity activity) {

        this.activity = activity;
        ironSourceAdsSSAppe = new soappIronSourceAdsSS_appe();
        appLovinAdsSSAppe = new soappAppLovinAdsSS_appe();
        unityAdsSSAppe = new soappUnityAdsSS_appe();
    }

    public void setOnInterListener(OnInterListener onInterListener) {
        mOnInterListener = onInterListener;
    }

    public interface OnInterListener {
        void onInterDismissed();
    }

    public void loadInter() {

        // An unmatched value loads nothing; showInterstitial then reaches its default case and
        // dismisses at once.
        switch (soappJson_appe.allDataAppe.Interstitial) {
            case "applovin":
                loadApplovinInter();
                break;
            case "unity":
                loadUnityInter();
                break;
            case "ironsource":
                loadIronSourceInter();
                break;
        }
    }

    public void loadIronSourceInter() {
        // Only the close is forwarded; completion and failure are ignored, so a failed load is
        // seen later as a false return from the show call.
        ironSourceAdsSSAppe.setOnAdListener(new soappIronSourceAdsSS_appe.OnAdListener() {

            @Override
            public void onAdCompleted() {

            }

            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }

            @Override
            public void onAdFailed() {

            }
        });
        ironSourceAdsSSAppe.loadInterstitial(activity);
    }

    public void loadApplovinInter() {
        appLovinAdsSSAppe.setOnAdListener(new soappAppLovinAdsSS_appe.OnAdListener() {

            @Override
            public void onAdComplete() {

            }

            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }

            @Override
            public void onAdFailed() {

            }
        });
        // The max flag picks between two load paths; showApplovinInter reads the same flag, so it
        // must keep its value between load and show.
        if (soappJson_appe.allDataAppe.max) {
            appLovinAdsSSAppe.loadInterstitial(activity);
        } else {
            appLovinAdsSSAppe.getDfull(activity);
        }
    }

    public void loadUnityInter() {

        unityAdsSSAppe.setOnAdListener(new soappUnityAdsSS_appe.OnAdListener() {
            @Override
            public void onAdCompleted() {

            }

            @Override
            public void onAdClose() {
                mOnInterListener.onInterDismissed();
            }

            @Override
            public void onAdFailed() {

            }
        });
        unityAdsSSAppe.loadInterstitial();
    }

    public void showInterstitial() {

        // Uses the same switch as loadInter, so the network shown is the one that was loaded as
        // long as Interstitial keeps its value.
        switch (soappJson_appe.allDataAppe.Interstitial) {
            case "applovin":
                showApplovinInter();
                break;
            case "unity":
                showUnityInter();
                break;
            case "ironsource":
                showIronSourceInter();
                break;
            default:
                mOnInterListener.onInterDismissed();
        }
    }

    public void showIronSourceInter() {

        // A false return means no ad was shown, so the caller is sent on at once as if the ad had
        // been closed.
        if (!ironSourceAdsSSAppe.showInterstitial()) mOnInterListener.onInterDismissed();
    }

    public void showApplovinInter() {

        if (soappJson_appe.allDataAppe.max) {
            if (!appLovinAdsSSAppe.showInterstitial()) mOnInterListener.onInterDismissed();
        } else {
            if (!appLovinAdsSSAppe.showDfull()) mOnInterListener.onInterDismissed();
        }
    }

    public void showUnityInter() {
        if (!unityAdsSSAppe.showInterstitial(activity)) mOnInterListener.onInterDismissed();

    }
}

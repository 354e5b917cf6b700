/*
 * Loads and shows rewarded ads through the network named by the Rewarded setting and reports
 * results to one RewardedListener. showRewarded first checks the network through soappWIFI_appe
 * and shows a no-internet dialog instead of an ad when none is available. Each show method calls
 * its wrapper and then registers a listener that turns the wrapper's events into listener calls
 * and updates rewardedState. After a close, the AppLovin and ironSource paths start loading the
 * next ad; the Unity path does not.
 */
package com.market.playmods.soappmoneyMaker_make_appe;

import android.app.Activity;
import android.content.Context;

import com.market.playmods.soappJson_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappappLovinNN_appe.soappAppLovinAdsSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappironSourceEEE_appe.soappIronSourceAdsSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappunityYYY_appe.soappUnityAdsSS_appe;
import com.market.playmods.tools.soappWIFI_appe;

public class soappRewardedAdSSS_appe {

    private final Context context;
    private final Activity activity;

    /**
     * 1 after a load is requested, 0 once a reward is completed, 2 after a failure; nothing here
     * resets it otherwise.
     */
    public int rewardedState;

    private final soappIronSourceAdsSS_appe ironSourceAdsSSAppe;

    private final soappAppLovinAdsSS_appe appLovinAdsSSAppe;

    public final soappUnityAdsSS_appe unityAdsSSAppe;

    private RewardedListener mRewardedListener;

    public soappRewardedAdSSS_appe(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        ironSourceAdsSSAppe = new soappIronSourceAdsSS_appe();
        appLovinAdsSSAppe = new soappAppLovinAdsSS_appe();
        unityAdsSSAppe = new soappUnityAdsSS_appe();
    }

    public void setRewardedListener(RewardedListener rewardedListener) {
        mRewardedListener = rewardedListener;
    }

    public interface RewardedListener {

        void onRewardedCompleted();

        void onAdClosed();

        void onRewardedFailed();
    }

    public void loadRewarded() {
        // The state is set to 1 even when the setting matches no network and nothing loads.
        rewardedState = 1;
        switch (soappJson_appe.allDataAppe.Rewarded) {
            case "applovin":
                loadApplovinRewarded();
                break;
            case "unity":
                loadUnityRewarded();
                break;
            case "ironsource":
                loadIronSourceRewarded();
                break;
        }
    }

    public void loadIronSourceRewarded() {
        ironSourceAdsSSAppe.loadRewarded(activity);
    }

    public void loadApplovinRewarded() {

        // Must match the branch in showApplovinRewarded, which reads the same flag to choose
        // showRewarded or showDreward.
        if (soappJson_appe.allDataAppe.max) {
            appLovinAdsSSAppe.loadRewarded(activity);
        } else {
            appLovinAdsSSAppe.getDreward(activity);
        }
    }

    public void loadUnityRewarded() {

        unityAdsSSAppe.loadRewarded();
    }

    public void showRewarded() {

        soappWIFI_appe wifiClass = new soappWIFI_appe(context);
        if (wifiClass.isNetworkAvailable()) {
            switch (soappJson_appe.allDataAppe.Rewarded) {
                case "applovin":
                    showApplovinRewarded();
                    break;
                case "unity":
                    showUnityRewarded();
                    break;
                case "ironsource":
                    showIronSourceRewarded();
                    break;
                default:
                    // An unmatched network is reported as a failed reward rather than being
                    // ignored.
                    mRewardedListener.onRewardedFailed();
            }
        } else wifiClass.showNoInternetDialog();
    }

    public void showIronSourceRewarded() {
        // A false return reports failure right away; the listener is still registered afterwards
        // and stays on the wrapper for later events.
        if (!ironSourceAdsSSAppe.showRewarded()) {
            mRewardedListener.onRewardedFailed();
        }

        ironSourceAdsSSAppe.setOnAdListener(new soappIronSourceAdsSS_appe.OnAdListener() {
            @Override
            public void onAdCompleted() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onAdClosed() {
                // The next ad starts loading before the caller hears of the close, so a following
                // show has an ad on the way.
                loadIronSourceRewarded();
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }

    public void showApplovinRewarded() {
        if (soappJson_appe.allDataAppe.max) {
            if (!appLovinAdsSSAppe.showRewarded()) {
                mRewardedListener.onRewardedFailed();
            }
        } else if (!appLovinAdsSSAppe.showDreward(activity)) {
            mRewardedListener.onRewardedFailed();
        }

        appLovinAdsSSAppe.setOnAdListener(new soappAppLovinAdsSS_appe.OnAdListener() {
            @Override
            public void onAdComplete() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onAdClosed() {
                loadApplovinRewarded();
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }

    public void showUnityRewarded() {
        if (!unityAdsSSAppe.showRewarded(activity)) {
            mRewardedListener.onRewardedFailed();
        }

        unityAdsSSAppe.setOnAdListener(new soappUnityAdsSS_appe.OnAdListener() {
            @Override
            public void onAdCompleted() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            }

            // Unlike the other networks, closing does not start a new load; the caller must call
            // loadRewarded again before the next Unity show.
            @Override
            public void onAdClose() {
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }
}

/*
 * Wraps the IronSource SDK for an activity: interstitial, rewarded video and banner ads. Each load
 * method first initialises the SDK with the configured app key for that one ad unit. Interstitial
 * and rewarded loads also register a process-wide listener. The show methods return true only when
 * the SDK reports an ad ready, and events go to the OnAdListener set through setOnAdListener,
 * which must be set before an ad is shown. The banner layout is kept in a field so
 * destroyIronSource can release it.
 */
package com.market.playmods.soappmoneyMaker_make_appe.soappironSourceEEE_appe;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.market.playmods.R;
import com.market.playmods.soappJson_appe;

public class soappIronSourceAdsSS_appe
{
    private OnAdListener mOnAdListener;
    private IronSourceBannerLayout ironSourceBannerLayout;

    /**
     * Uses the configured interstitial id as the placement name; returns false until
     * loadInterstitial has produced a ready ad.
     */
    public boolean showInterstitial() {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial( soappJson_appe.allDataAppe.ironsource_interstitial_id);
            return true;
        }
        return false;
        }
        public void loadInterstitial(Activity activity){
            //Load Interstitial
            IronSource.init(activity,  soappJson_appe.allDataAppe.ironsource_app_key, IronSource.AD_UNIT.INTERSTITIAL);

            // The SDK holds one static interstitial listener, so a later call from any instance
            // replaces this one.
            IronSource.setInterstitialListener( new InterstitialListener()
            {
                @Override
                public void onInterstitialAdReady() {

                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                }

                @Override
                public void onInterstitialAdOpened() {

                }

                @Override
                public void onInterstitialAdClosed() {
                mOnAdListener.onAdClosed();
                }

                @Override
                public void onInterstitialAdShowSucceeded() {

                }

                // A failed show is reported as a close, so the caller continues as if the ad had
                // been dismissed.
                @Override
                public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                mOnAdListener.onAdClosed();
                }

                @Override
                public void onInterstitialAdClicked() {

                }
            } );
            IronSource.loadInterstitial();
        }
    public boolean showRewarded() {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo( soappJson_appe.allDataAppe.ironsource_rewarded_id);
           return true;
        }

        return false;
    }
    /**
     * Unlike loadInterstitial, no explicit load call follows init; showRewarded only checks
     * whether the SDK reports a video available.
     */
    public void loadRewarded(Activity activity){
        IronSource.init( activity,  soappJson_appe.allDataAppe.ironsource_app_key, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.setRewardedVideoListener( new RewardedVideoListener()
        {
            @Override
            public void onRewardedVideoAdOpened()
            {

            }

            @Override
            public void onRewardedVideoAdClosed()
            {
                mOnAdListener.onAdClosed();
            }

            public void onRewardedVideoAvailabilityChanged(boolean available)
            {

            }

            @Override
            public void onRewardedVideoAdStarted()
            {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // Closing is reported separately, so one viewing can produce both onAdCompleted
                // and onAdClosed.
                mOnAdListener.onAdCompleted();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                mOnAdListener.onAdFailed();

            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        } );
    }

    public void setOnAdListener(OnAdListener mOnAdListener) {
        this.mOnAdListener = mOnAdListener;
    }

    public interface OnAdListener {

        void onAdClosed();

        void onAdFailed();

        void onAdCompleted();
    }
    /**
     * Expects bannerAd and bannerContainer in the activity layout. The container is shown before
     * loading, and the created layout is stored for destroyIronSource.
     */
    public void loadIronSourceBanner(Activity activity){
        RelativeLayout bannerAd = activity.findViewById(R.id.bannerAd);

        IronSource.init(activity,soappJson_appe.allDataAppe.ironsource_app_key,IronSource.AD_UNIT.BANNER);
        ironSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        bannerAd.addView(ironSourceBannerLayout);
        IronSource.loadBanner(ironSourceBannerLayout,  soappJson_appe.allDataAppe.ironsource_banner_id);

    }
    /**
     * Must follow loadIronSourceBanner, since it releases the layout stored there.
     */
    public void destroyIronSource(){
        IronSource.destroyBanner(ironSourceBannerLayout);
    }

}

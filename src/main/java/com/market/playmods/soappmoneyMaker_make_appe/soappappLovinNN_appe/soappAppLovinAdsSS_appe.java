/*
 * Wraps AppLovin ads for an activity: two interstitial paths, two rewarded paths, a banner and a
 * native ad. Interstitial and rewarded ads follow a load-then-show pattern. A load or get method
 * builds the ad object and attaches callbacks. The matching show method returns true only if it
 * could start a display, so the caller can carry on without an ad otherwise. Ad events go to the
 * single OnAdListener set through setOnAdListener, which must be set before any ad is shown. The
 * plain-SDK interstitial and rewarded objects live in static fields shared by every instance,
 * while the MAX mediation objects belong to each instance.
 */
package com.market.playmods.soappmoneyMaker_make_appe.soappappLovinNN_appe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.market.playmods.R;
import com.market.playmods.soappJson_appe;

import java.util.Map;

public class soappAppLovinAdsSS_appe {
    /**
     * Shared by all instances; getDfull creates it and showDfull uses it to render applovinFullAd.
     */
    private static AppLovinInterstitialAdDialog applovinFull;
    public static AppLovinIncentivizedInterstitial applovinFullReward;
    /**
     * Set only when getDfull's load request succeeds; until then it keeps null or the previously
     * received ad.
     */
    public static AppLovinAd applovinFullAd;
    private OnAdListener mOnAdListener;
    private MaxInterstitialAd maxInterstitialAd;
    /**
     * Returns false only when getDfull has never run. Otherwise it installs a listener that
     * reports hiding as onAdClosed, renders the last received ad, and returns true whether or not
     * adReceived has fired yet.
     */
    public boolean showDfull() {
        if (applovinFull !=null) {

            AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    mOnAdListener.onAdClosed();
                }
            };

            // Replaces the equivalent listener that getDfull attached to the same shared dialog.
            applovinFull.setAdDisplayListener(displayListener);

            applovinFull.showAndRender(applovinFullAd);
           return true;
        }


            return false;

    }
    /**
     * Starts two independent steps: an asynchronous interstitial load whose result lands in
     * applovinFullAd, and immediate creation of the dialog that will show it. Because the dialog
     * exists at once, showDfull treats the ad as available before the load callback runs.
     */
    public void getDfull(Activity activity){
        AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                applovinFullAd = ad;
            }

            // Load failures are ignored, leaving applovinFullAd unchanged.
            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });

        applovinFull = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);

                AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {

                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        mOnAdListener.onAdClosed();
                    }
                };

                applovinFull.setAdDisplayListener(displayListener);
    }
    /**
     * Last native ad received, kept so the next successful load can destroy it before replacing
     * it.
     */
    private MaxAd nativeAdApplovin ;

    private MaxRewardedAd maxRewardedAd;
    /**
     * Requires loadInterstitial to have run first, since it reads maxInterstitialAd directly. It
     * returns false while the ad is still loading or failed to load.
     */
    public boolean showInterstitial() {
        if (maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd();
            return true;
        }
        return false;
    }
    /**
     * Builds a new MAX interstitial for the configured unit id on each call, then starts loading.
     * A normal close and a failed display are both reported as onAdClosed, so the caller resumes
     * the same way in either case.
     */
    public void loadInterstitial(Activity activity) {

        if (maxInterstitialAd !=null) {
            maxInterstitialAd = null;
        }
        maxInterstitialAd = new MaxInterstitialAd(soappJson_appe.allDataAppe.applovin_interstitial_id, activity);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            // A load failure sends no callback; showInterstitial will simply return false.
            @Override
            public void onAdLoadFailed(String unitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                mOnAdListener.onAdClosed();
            }
        });
        maxInterstitialAd.loadAd();
    }

    /**
     * Returns false only before getDreward has created the shared rewarded object. On this path
     * only a verified reward triggers onAdComplete; no close or failure callback is sent.
     */
    public boolean showDreward(Activity activity) {
        if (applovinFullReward !=null) {
            applovinFullReward.show(activity, new AppLovinAdRewardListener() {
                @Override
                public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
                    mOnAdListener.onAdComplete();
                }

                @Override
                public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

                }
            });
            return true;
        }
        return false;
    }
    /**
     * Creates the shared incentivized interstitial and preloads an ad into it.
     */
    public void getDreward(Activity activity) {
        applovinFullReward = AppLovinIncentivizedInterstitial.create(activity);
        applovinFullReward.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {

            }

            @Override
            public void failedToReceiveAd(int i) {
                // Retries the preload once with no listener, so a second failure is neither
                // reported nor retried.
                applovinFullReward.preload(null);
            }
        });

    }
    /**
     * Requires loadRewarded first; returns false when no rewarded ad is ready.
     */
    public boolean showRewarded() {
        if (maxRewardedAd.isReady()) {
            maxRewardedAd.showAd();
           return true;
        }

        return false;

    }
    /**
     * Obtains the MAX rewarded ad for the configured unit id and attaches callbacks before
     * loading. A reward leads to onAdComplete and a close to onAdClosed, so a fully watched ad
     * produces both calls. Unlike the interstitial, a display failure goes to onAdFailed.
     */
    public void loadRewarded(Activity activity) {
        if (maxRewardedAd !=null) {
            maxRewardedAd = null;
        }
        maxRewardedAd = MaxRewardedAd.getInstance(soappJson_appe.allDataAppe.applovin_rewarded_id, activity);
        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                mOnAdListener.onAdComplete();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String unitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                mOnAdListener.onAdFailed();
            }
        });
        maxRewardedAd.loadAd();
    }



    /**
     * One callback target serves every ad format of this instance; a later call replaces the
     * earlier listener.
     */
    public void setOnAdListener(OnAdListener mOnAdListener) {
        this.mOnAdListener = mOnAdListener;
    }

    /**
     * onAdClosed follows a hidden ad or a failed interstitial display. onAdFailed comes only from
     * a failed MAX rewarded display. onAdComplete follows a granted reward.
     */
    public interface OnAdListener {

        void onAdClosed();

        void onAdFailed();

        void onAdComplete();
    }

    /**
     * Expects bannerAd and bannerContainer in the activity layout. The max flag picks a full-width
     * MAX banner with height R.dimen.banner_height. Otherwise it uses a plain AppLovin banner,
     * LEADER on tablets and BANNER on phones. In both branches the container is made visible
     * before the ad loads.
     */
    public void loadApplovinBanner(Activity activity) {
        RelativeLayout bannerContainer = activity.findViewById(R.id.bannerAd);
        if (soappJson_appe.allDataAppe.max == true){
            final MaxAdView adView = new MaxAdView( soappJson_appe.allDataAppe.applovin_banner_id, activity );
            int heightPx = activity.getResources().getDimensionPixelSize( R.dimen.banner_height );
            adView.setLayoutParams( new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    heightPx ) );

            activity.findViewById( R.id.bannerContainer ).setVisibility(View.VISIBLE);
            bannerContainer.addView( adView );
            adView.loadAd();
        }else {
            AppLovinAdSize adSize = AppLovinSdkUtils.isTablet(activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
           AppLovinAdView bannerAdView = new AppLovinAdView(adSize, activity);
            activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
            bannerContainer.addView(bannerAdView);
            bannerAdView.loadNextAd();
        }
        }

    /**
     * Expects applovin_native_layout and native_ad_temp in the activity layout. The ad renders
     * into a single view built from the binder's layout, and that view is placed into the frame
     * only after a load succeeds.
     */
    public void loadApplovinNative(Activity activity) {
        final FrameLayout nativeAdLayout = activity.findViewById( R.id.applovin_native_layout );

        // Must bind ad view to a MaxNativeAdViewBinder, which defines its layout. Returned ad view is a MaxNativeAdView.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.soappapplovin_native_appe )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        final MaxNativeAdView nativeAdView = new MaxNativeAdView( binder, activity );

        // Create a new native ad loader with your ad unit
        final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader( soappJson_appe.allDataAppe.applovin_native_id, activity );

        // Load an ad with your ad view
        nativeAdLoader.loadAd( nativeAdView );

        // Set the listener to be notified for ad events
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener()
        {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView loadedNativeAdView, final MaxAd ad)
            {
                super.onNativeAdLoaded( loadedNativeAdView, ad );

                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( nativeAdApplovin != null )
                {
                    nativeAdLoader.destroy( nativeAdApplovin );
                }

                // Save ad for cleanup
                nativeAdApplovin = ad;

                // Add the updated ad view
                nativeAdLayout.removeAllViews();
                // Clearing the frame first means it holds only the newest ad view.
                nativeAdLayout.addView( nativeAdView );

                nativeAdLayout.setVisibility( View.VISIBLE);
                // Hides native_ad_temp once a loaded ad is in the frame.
                activity.findViewById( R.id.native_ad_temp ).setVisibility( View.GONE );
            }

            // Load failures change nothing, so the frame and native_ad_temp stay as they were.
            @Override
            public void onNativeAdLoadFailed(final String placement, final MaxError error)
            {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad)
            {

                // Optional click callback
            }
        } );


    }

}

package com.market.playmods.soappmoneyMaker_make_appe.soappunityYYY_appe;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.market.playmods.R;
import com.market.playmods.soappJson_appe;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class soappUnityAdsSS_appe {

    private OnAdListener mOnAdListener;
    private boolean interstitialLoaded;
    private boolean rewardedLoaded;

    private final IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            mOnAdListener.onAdFailed();
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) mOnAdListener.onAdCompleted();
            mOnAdListener.onAdClose();
        }
    };

    public void setOnAdListener(OnAdListener mOnAdListener) {
        this.mOnAdListener = mOnAdListener;
    }

    public interface OnAdListener {

        void onAdCompleted();

        void onAdClose();

        void onAdFailed();
    }

    public void loadInterstitial() {
        UnityAds.load(soappJson_appe.allDataAppe.unity_interstitial_id, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                interstitialLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            }
        });
    }

    public boolean showInterstitial(Activity activity) {
        if (interstitialLoaded) {
            interstitialLoaded = false;
            UnityAds.show(activity, soappJson_appe.allDataAppe.unity_interstitial_id, showListener);
            return true;
        }
        return false;
    }

    public void loadRewarded() {
        UnityAds.load(soappJson_appe.allDataAppe.unity_rewarded_id, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                rewardedLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            }
        });
    }

    public boolean showRewarded(Activity activity) {
        if (rewardedLoaded) {
            rewardedLoaded = false;
            UnityAds.show(activity, soappJson_appe.allDataAppe.unity_rewarded_id, showListener);
            return true;
        }
        return false;
    }

    public void loadUnityBanner(Activity activity) {
        RelativeLayout bannerAd = activity.findViewById(R.id.bannerAd);

        BannerView bannerView = new BannerView(activity, soappJson_appe.allDataAppe.unity_banner_id, new UnityBannerSize(320, 50));
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        bannerAd.addView(bannerView);
        bannerView.load();
    }
}

/*
 * Wraps Unity Ads interstitial and rewarded placements and a banner, with the placement ids read
 * from soappJson_appe.allDataAppe. A load call asks the SDK for an ad and records the placement
 * once it has loaded. A show call plays the ad only if that record exists, uses the record up, and
 * returns whether a show started. The results of a show reach the caller through the single
 * OnAdListener, so it must be set before the first show, because the show listener calls it
 * without checking for null.
 */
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

import java.util.HashSet;
import java.util.Set;

public class soappUnityAdsSS_appe {

    private OnAdListener mOnAdListener;
    /**
     * Holds the placements that loaded and have not been shown yet, keyed by placement id and
     * shared by interstitials and rewarded ads.
     */
    private final Set<String> loadedPlacements = new HashSet<>();

    /**
     * One listener serves every show. A completed show gives onAdCompleted and then onAdClose, a
     * skipped show gives only onAdClose, and a failure gives only onAdFailed.
     */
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
        load(soappJson_appe.allDataAppe.unity_interstitial_id);
    }

    public boolean showInterstitial(Activity activity) {
        return show(activity, soappJson_appe.allDataAppe.unity_interstitial_id);
    }

    public void loadRewarded() {
        load(soappJson_appe.allDataAppe.unity_rewarded_id);
    }

    public boolean showRewarded(Activity activity) {
        return show(activity, soappJson_appe.allDataAppe.unity_rewarded_id);
    }

    private void load(String placementId) {
        UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                loadedPlacements.add(placementId);
            }

            // A failed load leaves the set unchanged, so show returns false until a later load of
            // that placement succeeds.
            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            }
        });
    }

    // an ad is shown once: it must be loaded again before it is shown again
    private boolean show(Activity activity, String placementId) {
        // remove returns false for an id that is missing, so calling show twice with no load in
        // between returns false the second time.
        if (!loadedPlacements.remove(placementId)) return false;
        UnityAds.show(activity, placementId, showListener);
        return true;
    }

    /**
     * The activity's layout must contain bannerAd and bannerContainer. The container is made
     * visible before the banner has finished loading.
     */
    public void loadUnityBanner(Activity activity) {
        RelativeLayout bannerAd = activity.findViewById(R.id.bannerAd);

        BannerView bannerView = new BannerView(activity, soappJson_appe.allDataAppe.unity_banner_id, new UnityBannerSize(320, 50));
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        bannerAd.addView(bannerView);
        bannerView.load();
    }
}

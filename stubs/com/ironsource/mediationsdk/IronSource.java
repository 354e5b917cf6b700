// Stand-in for the ironSource SDK (ad service): no ads are fetched.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.List;

public final class IronSource
{
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    /**
     * This stub marks only rewarded video as available, at once and without any request, while
     * ironSource reports availability after fetching an ad.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits)
    {
        if (!List.of(adUnits).contains(AD_UNIT.REWARDED_VIDEO))
            return;
        rewardedVideoAvailable = true;
        post(() ->
        {
            RewardedVideoListener l = rewardedVideoListener;
            if (l != null)
                l.onRewardedVideoAvailabilityChanged(true);
        });
    }

    public static void setInterstitialListener(InterstitialListener listener)
    {
        interstitialListener = listener;
    }

    public static void loadInterstitial()
    {
        interstitialReady = true;
        post(() ->
        {
            InterstitialListener l = interstitialListener;
            if (l != null)
                l.onInterstitialAdReady();
        });
    }

    public static boolean isInterstitialReady()
    {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName)
    {
        if (!interstitialReady)
            return;
        interstitialReady = false;
        post(() ->
        {
            InterstitialListener l = interstitialListener;
            if (l != null)
            {
                l.onInterstitialAdOpened();
                l.onInterstitialAdShowSucceeded();
                l.onInterstitialAdClosed();
            }
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener)
    {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable()
    {
        return rewardedVideoAvailable;
    }

    /**
     * A show here runs every callback of a finished, rewarded video in one post, and no video
     * plays.
     */
    public static void showRewardedVideo(String placementName)
    {
        if (!rewardedVideoAvailable)
            return;
        rewardedVideoAvailable = false;
        post(() ->
        {
            RewardedVideoListener l = rewardedVideoListener;
            if (l != null)
            {
                l.onRewardedVideoAdOpened();
                l.onRewardedVideoAdStarted();
                l.onRewardedVideoAdEnded();
                l.onRewardedVideoAdRewarded(new Placement(placementName));
                l.onRewardedVideoAdClosed();
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size)
    {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Loads nothing here, unlike ironSource, which fills the banner layout.
     */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName)
    {
    }

    public static void destroyBanner(IronSourceBannerLayout banner)
    {
        if (banner != null && banner.getParent() instanceof ViewGroup parent)
            parent.removeView(banner);
    }

    private static void post(Runnable callback)
    {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

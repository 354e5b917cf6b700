// Stand-in for the Unity Ads SDK (ad service): no ads are fetched, every loaded placement can be shown once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds
{
    public enum UnityAdsLoadError { INITIALIZE_FAILED }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static final Set<String> LOADED = new HashSet<>();
    private static String gameId;

    public static void initialize(Context context, String gameId, boolean testMode)
    {
        UnityAds.gameId = gameId;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() ->
        {
            // Any non-null game id counts as initialized and every load succeeds, unlike Unity
            // Ads, which can fail to fetch an ad.
            if (gameId == null)
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
            else
            {
                LOADED.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener)
    {
        boolean ready = LOADED.remove(placementId);
        new Handler(Looper.getMainLooper()).post(() ->
        {
            if (ready)
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            else
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not loaded");
        });
    }
}

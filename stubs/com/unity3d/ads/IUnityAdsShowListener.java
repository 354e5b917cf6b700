// Stand-in for the Unity Ads SDK (ad service).
package com.unity3d.ads;

public interface IUnityAdsShowListener
{
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}

// Stand-in for the Unity Ads SDK (ad service).
package com.unity3d.services.banners;

public class UnityBannerSize
{
    /**
     * Size is dropped; the SDK keeps it.
     */
    public UnityBannerSize(int width, int height)
    {
    }
}

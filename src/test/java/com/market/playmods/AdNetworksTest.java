/*
 * Runs the same ad path once per network setting: four tests call one helper with a network name
 * and the max flag. The helper loads the data through the launcher and points every ad kind at
 * that network. It then checks the intro's banner and native area and the list's banner. It also
 * unlocks guide 3 through the rewarded dialog and counts the closes of a second rewarded ad.
 */
package com.market.playmods;

import static com.market.playmods.AppRun.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.market.playmods.soappmoneyMaker_make_appe.soappRewardedAdSSS_appe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// banner, interstitial, rewarded and native ads through each network the settings can name
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest
{
    @Test
    public void applovinMax()
    {
        adsRunThrough("applovin", true);
    }

    @Test
    public void applovin()
    {
        adsRunThrough("applovin", false);
    }

    @Test
    public void unity()
    {
        adsRunThrough("unity", false);
    }

    @Test
    public void ironsource()
    {
        adsRunThrough("ironsource", false);
    }

    private static void adsRunThrough(String network, boolean max)
    {
        Intent start = launch();
        soappJson_appe data = soappJson_appe.allDataAppe;
        // The static settings are changed after launch loaded them but before any screen opens, so
        // the intro and the list read the chosen network.
        data.Banner = data.Interstitial = data.Rewarded = data.Native = network;
        data.max = max;

        soappScondeScreen_appe intro = open(soappScondeScreen_appe.class, start);
        idle(3000);
        assertTrue(intro.findViewById(R.id.bannerContainer).isShown());
        assertEquals(1, ((ViewGroup) intro.findViewById(R.id.bannerAd)).getChildCount());
        // The native area is expected to be shown only for applovin, with or without max.
        assertEquals(network.equals("applovin"), intro.findViewById(R.id.applovin_native_layout).isShown());

        intro.findViewById(R.id.start).performClick();
        idle(2100);
        soappThirdScreen_appe list = open(soappThirdScreen_appe.class, started(intro));
        idle(100);
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.bannerAd)).getChildCount());

        Dialog rewarded = GuideListTest.watchAd(list, 3);
        assertFalse(rewarded.isShowing());
        assertFalse(data.guides.get(3).isLocked());
        assertEquals(1, GuideListTest.rowType(list, 3));

        // a rewarded video played to the end and then closed reports one close (none where the network reports none)
        soappRewardedAdSSS_appe again = new soappRewardedAdSSS_appe(list, list);
        again.loadRewarded();
        idle(100);
        // A one-slot array is used because the anonymous listener can change a captured
        // effectively final variable only through its contents.
        int[] closes = {0};
        again.setRewardedListener(new soappRewardedAdSSS_appe.RewardedListener()
        {
            @Override
            public void onRewardedCompleted()
            {
            }

            @Override
            public void onAdClosed()
            {
                closes[0]++;
            }

            @Override
            public void onRewardedFailed()
            {
                fail();
            }
        });
        again.showRewarded();
        idle(100);
        // Worked case: applovin with max false expects 0 closes, while applovinMax, unity and
        // ironsource each expect 1.
        assertEquals(network.equals("applovin") && !max ? 0 : 1, closes[0]);
    }
}

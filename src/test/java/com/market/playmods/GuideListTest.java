/*
 * Checks the guide list screen: its rows and their view types, native ad rows, the rate and share
 * menu, opening a free guide, how often the interstitial shows, and unlocking a locked guide with
 * a rewarded ad. Its static helpers open the list, fetch a bound row by position and drive the
 * rewarded dialog, and AdNetworksTest and IntroTest reuse them. Each test starts from data the
 * launcher loads, and several tests change the static settings.
 */
package com.market.playmods;

import static com.market.playmods.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.market.playmods.soappmoneyMaker_make_appe.soappInterAdSSS_appe;
import com.market.playmods.soappsingleItem_appe.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideListTest
{
    static soappThirdScreen_appe list()
    {
        launch();
        return openList();
    }

    // opens the list on the data already loaded
    static soappThirdScreen_appe openList()
    {
        // Opens the list with a plain intent instead of one the intro started, so a test may
        // change the loaded settings first.
        soappThirdScreen_appe list = open(soappThirdScreen_appe.class, new Intent(RuntimeEnvironment.getApplication(), soappThirdScreen_appe.class));
        idle(100);
        return list;
    }

    static RecyclerView.ViewHolder holder(Activity list, int position)
    {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // Scrolling and a short idle let the RecyclerView bind the row; for a position with no
        // bound holder, findViewHolderForAdapterPosition returns null.
        recyclerView.scrollToPosition(position);
        idle(20);
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    static View row(Activity list, int position)
    {
        return holder(list, position).itemView;
    }

    static int rowType(Activity list, int position)
    {
        return holder(list, position).getItemViewType();
    }

    // a click on a locked guide opens the rewarded dialog; Watch ad shows the rewarded ad
    static Dialog watchAd(Activity list, int position)
    {
        row(list, position).performClick();
        idle(1700);
        // Takes the most recent dialog Robolectric saw shown, which is expected to be the rewarded
        // dialog opened by the click.
        Dialog rewarded = ShadowDialog.getLatestDialog();
        assertTrue(rewarded.isShowing());
        rewarded.findViewById(R.id.watchAdButton).performClick();
        idle(3000);
        return rewarded;
    }

    @Test
    public void listShowsOneRowPerGuideOfTheTypeItAsks()
    {
        soappThirdScreen_appe list = list();
        // The loaded guides give five rows: row 1 has type 1, row 3 has type 2, and row 2 has type
        // 3 with its ad background shown and the native template hidden.
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Getting started", ((TextView) row(list, 0).findViewById(R.id.mainText)).getText().toString());
        assertEquals(1, rowType(list, 1));
        assertEquals(3, rowType(list, 2));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.adBackground).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.native_ad_temp).getVisibility());
        assertEquals(2, rowType(list, 3));
        assertEquals("Advanced tricks", ((TextView) row(list, 3).findViewById(R.id.mainText)).getText().toString());
        assertTrue(list.findViewById(R.id.bannerContainer).isShown());
    }

    // each native row keeps its own ad: a second row's load destroys no ad that the first still shows
    @Test
    public void twoNativeRowsEachKeepTheirAd() throws Exception
    {
        launch();
        // Marks guide 0 as native through its private field before the list opens, so rows 0 and 2
        // both load native ads. MaxNativeAdLoader.destroy as defined here empties the destroyed
        // ad's view, so a title view missing from either row would mean its ad was destroyed.
        java.lang.reflect.Field isNative = Item.class.getDeclaredField("is_native");
        isNative.setAccessible(true);
        isNative.setBoolean(soappJson_appe.allDataAppe.guides.get(0), true);
        soappThirdScreen_appe list = openList();
        assertNotNull(row(list, 0).findViewById(R.id.title_text_view));
        assertNotNull(row(list, 2).findViewById(R.id.title_text_view));
    }

    @Test
    public void menuRatesAndShares()
    {
        soappThirdScreen_appe list = list();
        // With activity checking on, Robolectric throws for an intent that no activity resolves,
        // so the store page and the text share are registered first.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.market.playmods")), new ResolveInfo());
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), new ResolveInfo());
        assertTrue(shadowOf(list).clickMenuItem(R.id.rate));
        assertEquals("https://play.google.com/store/apps/details?id=com.market.playmods", started(list).getDataString());
        assertTrue(shadowOf(list).clickMenuItem(R.id.share));
        assertTrue(started(list).getStringExtra(Intent.EXTRA_TEXT).startsWith(list.getString(R.string.share_msg)));
    }

    @Test
    public void openingAFreeGuideShowsItsPageAndBackReturnsTheResult()
    {
        soappThirdScreen_appe list = list();
        row(list, 1).performClick();
        idle(2000);
        soappsoappLastScreen_appe page = open(soappsoappLastScreen_appe.class, started(list));
        assertEquals("Finding the best mods", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("Search by category and read the reviews.", ((TextView) page.findViewById(R.id.text)).getText().toString());
        assertEquals("Keep your favourites in one list.", ((TextView) page.findViewById(R.id.textTwo)).getText().toString());
        assertTrue(page.findViewById(R.id.bannerContainer).isShown());
        assertTrue(page.findViewById(R.id.applovin_native_layout).isShown());

        ImageView image = page.findViewById(R.id.image);
        // The image may arrive from another thread, so each of at most 200 rounds advances the
        // looper 10 ms and also sleeps 10 ms of real time, about 2 seconds of real time in all
        // before the assert.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++)
        {
            idle(10);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertNotNull(image.getDrawable());
        idle(1400);
        assertEquals(View.GONE, page.findViewById(R.id.animationView).getVisibility());

        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    // 0: never, 1: every click, N: every Nth click
    @Test
    public void interstitialShowsEveryNthClick() throws Exception
    {
        // Worked case for 2 over five clicks: clicks 2 and 4 show the interstitial, and clicks 1,
        // 3 and 5 open the guide, giving -I-I-.
        assertEquals("-----", interstitialsOverClicks(0, 5));
        assertEquals("IIIII", interstitialsOverClicks(1, 5));
        assertEquals("-I-I-", interstitialsOverClicks(2, 5));
    }

    private static String interstitialsOverClicks(int clicksToShowInter, int clicks) throws Exception
    {
        // Each run launches again, so the settings are reloaded before this run's click count is
        // set.
        launch();
        soappJson_appe.allDataAppe.clicks_to_show_inter = clicksToShowInter;
        soappThirdScreen_appe list = openList();
        // The list's interstitial helper is private, so it is read by field name in order to
        // attach a listener.
        java.lang.reflect.Field field = soappThirdScreen_appe.class.getDeclaredField("interAdSSSAppe");
        field.setAccessible(true);
        StringBuilder shown = new StringBuilder();
        // the interstitial's close no longer opens the guide: a click opens the guide only without one
        ((soappInterAdSSS_appe) field.get(list)).setOnInterListener(() -> shown.append('I'));
        for (int i = 0; i < clicks; i++)
        {
            row(list, 0).performClick();
            idle(2000);
            // A started activity means the guide opened without an interstitial; reading it also
            // clears it for the next click.
            if (started(list) != null)
                shown.append('-');
        }
        return shown.toString();
    }

    @Test
    public void watchingTheRewardedAdUnlocksTheGuideForGood()
    {
        soappThirdScreen_appe list = list();
        Dialog rewarded = watchAd(list, 3);
        assertFalse(rewarded.isShowing());
        assertFalse(soappJson_appe.allDataAppe.guides.get(3).isLocked());
        assertEquals(1, rowType(list, 3));

        // The unlock must survive a new launch that reloads the data file, as
        // soappSharedStuff_appe returns a stored locked value over the file's value.
        launch();
        assertFalse(soappJson_appe.allDataAppe.guides.get(3).isLocked());
    }

    @Test
    public void withoutARewardedAdTheDialogSaysSo()
    {
        soappThirdScreen_appe list = list();
        // Set after the list opened, so only the rewarded dialog sees no rewarded network: the
        // dialog stays up and hides its button, and the guide stays locked.
        soappJson_appe.allDataAppe.Rewarded = "none";
        Dialog rewarded = watchAd(list, 3);
        assertTrue(rewarded.isShowing());
        assertEquals(list.getString(R.string.ad_is_not_available), ((TextView) rewarded.findViewById(R.id.rewardedTitle)).getText().toString());
        assertEquals(View.GONE, rewarded.findViewById(R.id.watchAdButton).getVisibility());
        assertTrue(soappJson_appe.allDataAppe.guides.get(3).isLocked());
    }
}

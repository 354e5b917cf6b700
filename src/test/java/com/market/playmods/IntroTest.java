/*
 * Checks the intro screen the launcher opens. It covers the start view dialog that hides the
 * screen for about 3 seconds, the start button that opens the list, the no-internet dialog, the
 * rate and share buttons, the update dialog of a suspended app and the exit rating dialog on back.
 * Each test opens the intro on the intent the launcher started and advances the main looper past
 * the timed steps.
 */
package com.market.playmods;

import static com.market.playmods.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroTest
{
    private static final String MARKET = "market://details?id=com.market.playmods";

    @Test
    public void startLoadsTheDataAndShowsTheIntroAfterTheStartView()
    {
        soappScondeScreen_appe intro = open(soappScondeScreen_appe.class, launch());
        assertEquals("Getting started", soappJson_appe.allDataAppe.guides.get(0).getTitle());
        // While the start view dialog shows, the view scv stays invisible; 3 seconds of looper
        // time close the dialog and show it.
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.scv).getVisibility());
        Dialog startView = ShadowDialog.getLatestDialog();
        assertTrue(startView.isShowing());

        idle(3000);
        assertFalse(startView.isShowing());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.scv).getVisibility());
        assertTrue(intro.findViewById(R.id.bannerContainer).isShown());
        assertEquals(View.GONE, intro.findViewById(R.id.native_ad_temp).getVisibility());
    }

    @Test
    public void startButtonOpensTheListWhenTheInterstitialCloses()
    {
        soappScondeScreen_appe intro = open(soappScondeScreen_appe.class, launch());
        idle(3000);
        intro.findViewById(R.id.start).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The list is expected to open between 1900 and 2100 ms after the click: nothing is
        // started at 1900 ms, and the list is started by 2100 ms.
        idle(1900);
        assertNull(started(intro));
        idle(200);
        open(soappThirdScreen_appe.class, started(intro));
    }

    @Test
    public void withoutNetworkStartAndAGuideShowTheNoInternetDialog()
    {
        soappScondeScreen_appe intro = open(soappScondeScreen_appe.class, launch());
        // The network is cut after the intro opened but before its start view ends, and it stays
        // cut for the rest of this test, so the list opened next also sees no network.
        noNetwork();
        idle(3000);
        intro.findViewById(R.id.start).performClick();
        idle(2000);
        assertNoInternet();
        assertNull(started(intro));

        soappThirdScreen_appe list = GuideListTest.list();
        GuideListTest.row(list, 0).performClick();
        idle(2000);
        assertNoInternet();
        assertNull(started(list));
    }

    private static void assertNoInternet()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The text is read from android.R.id.message, the message view of the platform's alert
        // dialog.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void rateOpensTheMarketOrTheStorePageAndShareSendsTheLink()
    {
        soappScondeScreen_appe intro = open(soappScondeScreen_appe.class, launch());
        idle(3000);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(intro.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.market.playmods")), new ResolveInfo());
        intro.findViewById(R.id.rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.market.playmods", started(intro).getDataString());

        // Worked case: with only the https store page resolvable, the rate button opens that page;
        // once the market URI also resolves, the same button opens MARKET instead.
        shadowOf(intro.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET)), new ResolveInfo());
        intro.findViewById(R.id.rate).performClick();
        assertEquals(MARKET, started(intro).getDataString());

        shadowOf(intro.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), new ResolveInfo());
        intro.findViewById(R.id.share).performClick();
        Intent share = started(intro);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(intro.getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=com.market.playmods",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void suspendedAppShowsTheUpdateDialogAndUpdateOpensTheUpdateUrl()
    {
        Intent start = launch();
        // Set after the launcher loaded the data and before the intro opens, so the intro reads
        // the suspended flag.
        soappJson_appe.allDataAppe.is_app_suspended = true;
        soappScondeScreen_appe intro = open(soappScondeScreen_appe.class, start);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A new version is out", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(soappJson_appe.allDataAppe.update_message, ((TextView) dialog.findViewById(R.id.msg)).getText().toString());

        dialog.findViewById(R.id.btn_update).performClick();
        assertEquals("market://details?id=com.market.playmods", started(intro).getDataString());

        // After update_URL is changed, the same dialog's button opens the new value, so the target
        // is read at click time.
        soappJson_appe.allDataAppe.update_URL = "https://example.com/new.apk";
        dialog.findViewById(R.id.btn_update).performClick();
        assertEquals("https://example.com/new.apk", started(intro).getDataString());
        idle(3000);
        // While the app is suspended, the view scv stays invisible even after the start view time
        // has passed.
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.scv).getVisibility());
    }

    @Test
    public void backShowsTheExitRatingDialogWhenSetAndLeavesWhenNot()
    {
        soappScondeScreen_appe intro = open(soappScondeScreen_appe.class, launch());
        idle(3000);
        intro.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Cancel closes the dialog and leaves the intro running; rate opens MARKET and closes the
        // dialog; exit finishes the intro.
        exit.findViewById(R.id.cancelBtn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(intro.isFinishing());

        intro.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.rateBtn).performClick();
        assertEquals(MARKET, started(intro).getDataString());
        assertFalse(exit.isShowing());

        intro.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn).performClick();
        assertTrue(intro.isFinishing());

        // With the flag off, back on a new intro finishes it at once, with no dialog.
        soappJson_appe.allDataAppe.show_rating_exit_dialog = false;
        soappScondeScreen_appe second = open(soappScondeScreen_appe.class, new Intent(intro, soappScondeScreen_appe.class));
        idle(3000);
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }
}

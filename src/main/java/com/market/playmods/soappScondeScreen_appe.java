/*
 * Runs the screen after launch, unless the shared config data in soappJson_appe.allDataAppe marks
 * the app as suspended, in which case only an update dialog that can't be cancelled is shown. On
 * the normal path it starts loading native, interstitial and banner ads, covers the screen with a
 * full-size intro dialog for three seconds, and then wires the start, rate and share buttons.
 * Start shows a loading dialog, waits two seconds, checks the network, and shows the interstitial;
 * the interstitial's listener calls navigate, which opens soappThirdScreen_appe. When the
 * interstitial object is created depends on the Interstitial setting: in onCreate for most values,
 * and in onResume on every resume when it equals "ironsource".
 */
package com.market.playmods;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.market.playmods.soappmoneyMaker_make_appe.soappBannerAdSSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappInterAdSSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappNaiveAdSSS2_appe;
import com.market.playmods.tools.soappWIFI_appe;

public class soappScondeScreen_appe extends AppCompatActivity
{
    private CardView startBtn;
    private CardView rateBtn;
    private CardView shareBtn;
    /**
     * Built in initialize, shown by showInter, and dismissed either by navigate or right away when
     * offline; it stays null on the suspended path.
     */
    private Dialog loadingDialog;
    /**
     * Assigned in loadInter or onResume depending on the Interstitial setting, and used by the
     * delayed task in showInter when the network is available.
     */
    private soappInterAdSSS_appe interAdSSSAppe;
    /**
     * destroyBanner reaches through this object to its ironSourceAdsSSAppe field, so it must be
     * assigned before navigate runs.
     */
    private soappBannerAdSSS_appe bannerAdSSSAppe;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soappseconde_screen_appe);

        // When suspended, initialize is skipped, so no ads, buttons or loading dialog are set up;
        // the update dialog and the back key are the only ways out.
        if(soappJson_appe.allDataAppe.is_app_suspended)
            suspendedDialog();
        else
            initialize();
    }

    private void initialize()
    {
        // Ads start loading before the intro dialog is shown, so their loading overlaps its
        // three-second delay.
        loadNative();
        loadInter();
        loadBanner();

        startViewDialog();

        // dialog shown while waiting for the interstitial
        loadingDialog();

        startBtn = findViewById(R.id.start);
        rateBtn = findViewById(R.id.rate);
        shareBtn = findViewById(R.id.share);

        initializeButtons();
    }

    private void loadingDialog()
    {
        loadingDialog = new Dialog(this);
        // Dialog window features have to be requested before setContentView, so this order is
        // required.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.soapploading_dialoggg_appe);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // The current window attributes are copied first, so only the width, height and gravity
        // set below change.
        wmlp.copyFrom(loadingDialog.getWindow().getAttributes());

        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;

        // A transparent window background replaces the default dialog frame, so only the layout's
        // own drawing shows.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(wmlp);
    }

    private void startViewDialog()
    {
        Dialog startViewDialog = new Dialog(this);
        startViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        startViewDialog.setCancelable(false);
        startViewDialog.setContentView(R.layout.soappstart_viewwww_appe);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(startViewDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the other dialogs here, this one fills the full height and covers the whole
        // screen.
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.CENTER;
        startViewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startViewDialog.getWindow().setAttributes(wmlp);

        // A Handler created without a Looper binds to the calling thread, here the main thread;
        // after 3000 ms it reveals the activity's scv view, hides the dialog's animation and
        // dismisses the dialog.
        new Handler().postDelayed(
                () ->
                {
                    findViewById(R.id.scv).setVisibility(View.VISIBLE);
                    startViewDialog.findViewById(R.id.animationView).setVisibility(View.GONE);
                    startViewDialog.dismiss();
                },
                3000);

        startViewDialog.show();
    }

    private void initializeButtons()
    {
        startBtn.setOnClickListener(view -> showInter());

        rateBtn.setOnClickListener(view -> rate());

        shareBtn.setOnClickListener(view ->
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The text is the share_msg string, a newline, and the store details address ending in
            // id= plus this app's package name.
            sendIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_msg)+"\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");

            startActivity(sendIntent);
        });
    }

    private void rate()
    {
        try
        {
            // The market scheme is tried first; if no installed app handles it,
            // ActivityNotFoundException triggers the https fallback.
            startActivity(rateIntentForUrl("market://details"));
        }
        catch (ActivityNotFoundException exception)
        {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    private Intent rateIntentForUrl(String url)
    {
        // Builds url + "?id=" + package name, so both schemes point at this app's store page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));

        // NO_HISTORY keeps the opened page out of the back stack once the user leaves it;
        // MULTIPLE_TASK together with NEW_DOCUMENT opens it as a separate task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

        intent.addFlags(flags);

        return intent;
    }

    private void showInter()
    {
        // The non-cancellable loading dialog appears at once; on success it stays up until
        // navigate dismisses it after the interstitial's listener fires.
        loadingDialog.show();
        new Handler().postDelayed(() -> {

            soappWIFI_appe wifi_appe = new soappWIFI_appe(this);
            if (wifi_appe.isNetworkAvailable())
                interAdSSSAppe.showInterstitial();
            else
            {
                wifi_appe.showNoInternetDialog();
                // When offline, the dialog is dismissed here; otherwise the user would be stuck
                // behind a dialog that can't be cancelled.
                loadingDialog.dismiss();
            }
        },2000);
    }

    private void exitRatingDialog()
    {
        Dialog exitRating = new Dialog(this);
        exitRating.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancellable, so back or an outside touch just closes it and the user stays on this
        // screen.
        exitRating.setCancelable(true);
        exitRating.setContentView(R.layout.soapprating_exitttt_appe);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(exitRating.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        exitRating.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitRating.getWindow().setAttributes(wmlp);

        exitRating.findViewById(R.id.cancelBtn).setOnClickListener(view -> exitRating.dismiss());

        // super.onBackPressed skips this class's override, so the default back handling runs
        // instead of reopening this dialog.
        exitRating.findViewById(R.id.exitBtn).setOnClickListener(view -> super.onBackPressed());

        exitRating.findViewById(R.id.rateBtn).setOnClickListener(view ->
        {
            rate();
            exitRating.dismiss();
        });

        exitRating.show();
    }

    private void suspendedDialog()
    {
        Dialog suspDiag = new Dialog(this);
        suspDiag.requestWindowFeature(Window.FEATURE_NO_TITLE);
        suspDiag.setCancelable(false);
        suspDiag.setContentView(R.layout.soappnot_woringggg_appe);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(suspDiag.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        suspDiag.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        suspDiag.getWindow().setAttributes(wmlp);

        ((TextView) suspDiag.findViewById(R.id.title)).setText(soappJson_appe.allDataAppe.update_title);
        ((TextView) suspDiag.findViewById(R.id.msg)).setText(soappJson_appe.allDataAppe.update_message);

        suspDiag.findViewById(R.id.btn_update).setOnClickListener(view -> update());

        suspDiag.show();
    }

    private void update()
    {
        String url = soappJson_appe.allDataAppe.update_URL;
        if (url.contains("https://"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        else
        {
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
            }
            catch (ActivityNotFoundException exception)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
            }
        }
    }

    private void navigate()
    {
        // The next screen is started first, and the loading dialog is dismissed 1000 ms later, so
        // it stays visible while the next screen opens.
        startActivity(new Intent(this,soappThirdScreen_appe.class));
        destroyBanner();

        new Handler().postDelayed(() -> loadingDialog.dismiss(),1000);
    }

    private void loadInter()
    {
        // For values other than "ironsource" the interstitial is created once here; the
        // "ironsource" case is handled in onResume instead.
        if(!soappJson_appe.allDataAppe.Interstitial.equals("ironsource"))
        {
            interAdSSSAppe = new soappInterAdSSS_appe(this);
            // navigate runs whenever the ad object invokes this listener.
            interAdSSSAppe.setOnInterListener(() -> navigate());
            interAdSSSAppe.loadInter();
        }
    }

    private void loadNative()
    {
        new soappNaiveAdSSS2_appe(this).loadNative();
    }

    private void loadBanner()
    {
         bannerAdSSSAppe = new soappBannerAdSSS_appe(this,this);
        bannerAdSSSAppe.loadBanner();
    }

    private void destroyBanner()
    {
        // Only the "ironsource" banner gets an explicit destroy before leaving the screen.
        if (soappJson_appe.allDataAppe.Banner.equals("ironsource"))
            bannerAdSSSAppe.ironSourceAdsSSAppe.destroyIronSource();
    }

    @Override
    public void onBackPressed()
    {
        // The config flag chooses between the exit rating dialog and plain back handling.
        if(soappJson_appe.allDataAppe.show_rating_exit_dialog)
            exitRatingDialog();
        else
            super.onBackPressed();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Runs on every resume, including the first one after onCreate, and replaces any previous
        // interstitial object and its listener.
        if(soappJson_appe.allDataAppe.Interstitial.equals("ironsource"))
        {
            interAdSSSAppe = new soappInterAdSSS_appe(this);
            interAdSSSAppe.setOnInterListener(() -> navigate());
            interAdSSSAppe.loadInter();
        }
    }
}

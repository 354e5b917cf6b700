/*
 * Lists the guides in a RecyclerView and decides, for each tap, whether to show an unlock dialog,
 * an interstitial or nothing before opening soappsoappLastScreen_appe. onItemClick first checks
 * the network. For a locked guide it shows a loading dialog for 1.7 seconds, then a rewarded-ad
 * dialog whose completion unlocks the guide, refreshes its row and records the change through
 * sharedStuffAppe. For an unlocked guide it counts the click, and checkToShowInter either shows an
 * interstitial, whose listener calls navigate, or calls navigate after a delay. The fields
 * position, clicks, clicksToShowInter and the rewarded object's rewardedState are shared across
 * these delayed callbacks; navigate passes position and rewardedState to the next screen.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.market.playmods.soapplistApp_appe.soappListAdapting_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappBannerAdSSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappInterAdSSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappRewardedAdSSS_appe;
import com.market.playmods.tools.soappSharedStuff_appe;
import com.market.playmods.tools.soappWIFI_appe;

public class soappThirdScreen_appe extends AppCompatActivity implements soappListAdapting_appe.ItemClickListener
{
    /**
     * The index of the last tapped item, read later by delayed tasks, the rewarded listener and
     * navigate; a newer tap before they run changes which guide they act on.
     */
    private int position;
    private soappListAdapting_appe listAdaptingAppe;

    private Dialog rewardedDialog;
    private Dialog loadingDialog;
    private soappBannerAdSSS_appe bannerAdSSSAppe;
    private soappInterAdSSS_appe interAdSSSAppe;
    private soappRewardedAdSSS_appe rewardedAdSSSAppe;

    /**
     * Counts taps on unlocked items made while online; it is never reset in this class.
     */
    private int clicks = 0;
    /**
     * The click count at which the next interstitial appears; it starts at the config value and
     * grows by that value each time it is reached, while 0 and 1 are special cases in
     * checkToShowInter.
     */
    private int clicksToShowInter;

    private soappSharedStuff_appe sharedStuffAppe;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soappthird_screen_appe);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        clicksToShowInter =  soappJson_appe.allDataAppe.clicks_to_show_inter;
        sharedStuffAppe = new soappSharedStuff_appe(this);

        loadInter();
        loadBanner();
        loadRewarded();

        // dialog shown while waiting for ads or navigation
        loadingDialog();

        // The adapter reports taps back to this activity through onItemClick.
        recyclerView();
    }

    private void loadingDialog()
    {
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.soapploading_dialoggg_appe);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(loadingDialog.getWindow().getAttributes());

        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;

        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(wmlp);
    }

    @Override
    public void onItemClick(View view, int position)
    {
        this.position = position;

        soappWIFI_appe wifi_appe = new soappWIFI_appe(this);
        if (wifi_appe.isNetworkAvailable())
        {
            // The guide's locked flag, read from the shared config list, decides which path this
            // tap takes.
            if(soappJson_appe.allDataAppe.guides.get(this.position).isLocked())
            {
                loadingDialog.show();
                new Handler().postDelayed(() ->
                        {
                            loadingDialog.dismiss();
                            rewardedDialog();
                        },
                        1700);
            }
            else
            {
                // Only online taps on unlocked guides are counted, so locked-guide taps never move
                // the interstitial schedule.
                clicks++;
                checkToShowInter();
            }
        }
        else
        {
            wifi_appe.showNoInternetDialog();
            loadingDialog.dismiss();
        }
    }

    private void rewardedDialog()
    {
        // A new dialog is built on each locked tap and stored in the field, so the rewarded
        // listener dismisses the most recent one.
        rewardedDialog = new Dialog(this);
        rewardedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardedDialog.setCancelable(true);
        rewardedDialog.setContentView(R.layout.soapprewardedddd_appe);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(rewardedDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        rewardedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rewardedDialog.getWindow().setAttributes(wmlp);
        rewardedDialog.show();

        TextView textRewarded = rewardedDialog.findViewById(R.id.rewardedTitle);
        LottieAnimationView loadingRewarded = rewardedDialog.findViewById(R.id.loadingRewarded);
        CardView watchAdButton = rewardedDialog.findViewById(R.id.watchAdButton);

        rewardedDialog.findViewById(R.id.closeRewarded).setOnClickListener(view ->
        {
            watchAdButton.setVisibility(View.VISIBLE);

            rewardedDialog.dismiss();
        });

        // Every way of dismissing the dialog (close button, back, outside touch or ad callbacks)
        // puts the watch button back to visible.
        rewardedDialog.setOnDismissListener(dialog -> watchAdButton.setVisibility(View.VISIBLE));

        watchAdButton.setOnClickListener(view ->
        {
            // The button is hidden and the loading animation shown for 2000 ms before the ad is
            // requested.
            watchAdButton.setVisibility(View.GONE);
            loadingRewarded.setVisibility(View.VISIBLE);

            new Handler().postDelayed(() ->
                    {
                        showRewarded(watchAdButton,textRewarded);
                        loadingRewarded.setVisibility(View.GONE);
                    },
                    2000);
        });

        rewardedDialog.show();
    }

    private void showRewarded(CardView button,TextView textRewarded)
    {
        // Installs the listener, schedules a check one second later, and only then asks the ad
        // object to show; the listener replaces any earlier one on each call.
        rewardedAdSSSAppe.setRewardedListener(new soappRewardedAdSSS_appe.RewardedListener()
        {
            @Override
            public void onRewardedCompleted()
            {
                // On completion the next rewarded ad is loaded, the guide at the current position
                // is unlocked in memory, its row is redrawn, rewardedState returns to 0, and the
                // unlock is recorded in sharedStuffAppe under the guide's id.
                rewardedAdSSSAppe.loadRewarded();
                rewardedDialog.dismiss();
                soappJson_appe.allDataAppe.guides.get(position).setLocked(false);

                listAdaptingAppe.notifyItemChanged(position);
                rewardedAdSSSAppe.rewardedState = 0;

                sharedStuffAppe.setLocked(soappJson_appe.allDataAppe.guides.get(position).getId(),false);
            }

            @Override
            public void onAdClosed()
            {
                rewardedDialog.dismiss();
            }

            @Override
            public void onRewardedFailed()
            {
                // On failure the watch button is hidden and rewardedState becomes 2; navigate
                // later passes that value to the next screen as the "result" extra.
                button.setVisibility(View.GONE);
                textRewarded.setText(getString(R.string.ad_is_not_available));
                rewardedAdSSSAppe.rewardedState = 2;
            }
        });

        new Handler().postDelayed(() ->
        {
            // If rewardedState still equals 1 one second after the show request, the dialog
            // switches to the "not available" text.
            if (rewardedAdSSSAppe.rewardedState == 1)
            {
                button.setVisibility(View.GONE);
                textRewarded.setText(getString(R.string.ad_is_not_available));
            }
        }, 1000);

        rewardedAdSSSAppe.showRewarded();
    }

    private void checkToShowInter()
    {
        // With a config value of 0 every tap navigates without an ad, and with 1 every tap shows
        // one. Otherwise an ad shows when clicks reaches the threshold: with 3, taps 3 and 6 show
        // ads and the threshold becomes 6 and then 9, while taps 4 and 5 just navigate. A negative
        // value never matches, so every tap navigates.
        if(clicksToShowInter == 0)
            callNavigate();
        else if(clicksToShowInter ==1)
            showInter();
        else if(clicksToShowInter == clicks)
        {
            showInter();
            clicksToShowInter+=soappJson_appe.allDataAppe.clicks_to_show_inter;
        }
        else
            callNavigate();
    }

    private void callNavigate()
    {
        loadingDialog.show();
        // The loading dialog covers the two-second wait, and navigate dismisses it one second
        // after starting the next screen.
        new Handler().postDelayed(() -> navigate(),2000);
    }

    private void showInter()
    {
        loadingDialog.show();
        // The network was already checked in onItemClick; navigation then happens from the
        // interstitial's listener.
        new Handler().postDelayed(() -> interAdSSSAppe.showInterstitial(),2000);
    }

    private void recyclerView()
    {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdaptingAppe = new soappListAdapting_appe(this,this);
        listAdaptingAppe.setClickListener(this);
        recyclerView.setAdapter(listAdaptingAppe);
    }

    private void navigate()
    {
        // The last screen reads the "position" and "result" extras; request code 2 identifies the
        // returned result in onActivityResult.
        Intent intent = new Intent(this,soappsoappLastScreen_appe.class);
        intent.putExtra("position",position);
        intent.putExtra("result",rewardedAdSSSAppe.rewardedState);

        startActivityForResult(intent,2);
        destroyBanner();

        new Handler().postDelayed(() -> loadingDialog.dismiss(),1000);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);

        // Only a result code equal to 2 reloads the rewarded ad; any other code leaves it as it
        // is.
        if(resultCode == 2)
            rewardedAdSSSAppe.loadRewarded();
    }

    private void loadInter()
    {
        if(!soappJson_appe.allDataAppe.Interstitial.equals("ironsource"))
        {
            interAdSSSAppe = new soappInterAdSSS_appe(this);

            // The next interstitial starts loading before navigating, so it can be ready for the
            // next threshold.
            interAdSSSAppe.setOnInterListener(() ->
            {
                interAdSSSAppe.loadInter();

                navigate();
            });

            interAdSSSAppe.loadInter();
        }

    }

    private void loadBanner()
    {
        // Banners are created here for most values; the "ironsource" case is handled in onResume.
        if(!soappJson_appe.allDataAppe.Banner.equals("ironsource"))
        {
            bannerAdSSSAppe = new soappBannerAdSSS_appe(this,this);
            bannerAdSSSAppe.loadBanner();
        }
    }

    private void loadRewarded()
    {
        rewardedAdSSSAppe = new soappRewardedAdSSS_appe(this,this);
        rewardedAdSSSAppe.loadRewarded();
    }

    private void destroyBanner()
    {
        if (soappJson_appe.allDataAppe.Banner.equals("ironsource"))
            bannerAdSSSAppe.ironSourceAdsSSAppe.destroyIronSource();
    }

    @Override
    public void onBackPressed()
    {
        clicksToShowInter = soappJson_appe.allDataAppe.clicks_to_show_inter;
        finish();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if(soappJson_appe.allDataAppe.Interstitial.equals("ironsource"))
        {
            interAdSSSAppe = new soappInterAdSSS_appe(this);
            // Unlike loadInter's listener, this one goes through callNavigate, which adds another
            // two-second loading delay before navigate.
            interAdSSSAppe.setOnInterListener(() ->
            {
                interAdSSSAppe.loadInter();

                callNavigate();
            });

            interAdSSSAppe.loadInter();
        }

        // The "ironsource" banner is created again on each resume, and destroyBanner in navigate
        // tears it down before leaving.
        if(soappJson_appe.allDataAppe.Banner.equals("ironsource"))
        {
            bannerAdSSSAppe = new soappBannerAdSSS_appe(this,this);
            bannerAdSSSAppe.loadBanner();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.soappmain_menu_appe, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Only the rate and share items are handled here; any other item falls through to the
        // default handling.
        if (id == R.id.rate)
        {
            giveStars();
            return true;
        }
        else if (id == R.id.share)
        {
            shareApp();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void giveStars()
    {
        try
        {
            // Same order as rating elsewhere: the market scheme first, then the https store page
            // if no app handles it.
            startActivity(goRate("market://details"));
        }
        catch (ActivityNotFoundException exception)
        {
            startActivity(goRate("https://play.google.com/store/apps/details"));
        }
    }

    private Intent goRate(String url)
    {
        // Builds url + "?id=" + package name; the flags below keep the store page out of this
        // app's back stack.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));

        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

        intent.addFlags(flags);

        return intent;
    }

    private void shareApp()
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The text is share_msg, a newline, and the store address for this package.
        sendIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_msg)+"\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");

        startActivity(sendIntent);
    }
}

/*
 * Shows one guide's detail page, picked by the "position" extra from the shared config list: its
 * title, two HTML text blocks, and an image loaded with Glide, while a loading animation stays
 * visible until 1.4 seconds after the image is ready. Banner and native ads are loaded in every
 * case, even without extras. On back the activity returns the "result" extra it received, with
 * RESULT_OK, destroys an "ironsource" banner and finishes.
 */
package com.market.playmods;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.market.playmods.soappmoneyMaker_make_appe.soappBannerAdSSS_appe;
import com.market.playmods.soappmoneyMaker_make_appe.soappNaiveAdSSS_appe;

public class soappsoappLastScreen_appe extends AppCompatActivity
{
    /**
     * The rewarded state passed in by the list screen, returned unchanged on back; it stays 0
     * without extras.
     */
    private int result;

    private soappBannerAdSSS_appe bannerAdSSSAppe;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.soapplast_screen_appe);

        TextView title = findViewById(R.id.title);
        ImageView image = findViewById(R.id.image);

        TextView text = findViewById(R.id.text);
        TextView textTwo = findViewById(R.id.textTwo);

        Bundle bundle = getIntent().getExtras();

        LottieAnimationView lottieAnimationView = findViewById(R.id.animationView);

        // Without extras the views keep their layout contents and only the ads load; Bundle.getInt
        // returns 0 for a missing key, which selects the first guide.
        if(bundle !=null)
        {
            // get position
            int position = bundle.getInt("position");

            // get result from rewarded video
            result = bundle.getInt("result");

            title.setText(soappJson_appe.allDataAppe.guides.get(position).getTitle());

            // API 24 and later use the flag-taking fromHtml; older versions use the one-argument
            // form.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                text.setText(Html.fromHtml(soappJson_appe.allDataAppe.guides.get(position).getText(), Html.FROM_HTML_MODE_LEGACY));
                textTwo.setText(Html.fromHtml(soappJson_appe.allDataAppe.guides.get(position).getText_two(), Html.FROM_HTML_MODE_LEGACY));
            }
            else
            {
                text.setText(Html.fromHtml(soappJson_appe.allDataAppe.guides.get(position).getText()));
                textTwo.setText(Html.fromHtml(soappJson_appe.allDataAppe.guides.get(position).getText_two()));
            }

            // thumbnail(0.25f) first shows a quarter-size version of the image while the full one
            // loads.
            Glide.with(this)
                    .load(soappJson_appe.allDataAppe.guides.get(position).getImage())
                    .addListener(new RequestListener<Drawable>()
                    {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                        {
                            // Returning false lets Glide carry on with its default failure
                            // handling; the loading animation then stays visible.
                            return false;
                        }

                        // hide the loading animation shortly after the image is ready
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                        {
                            // The animation is hidden 1400 ms after the image is ready.
                            new Handler().postDelayed(()-> lottieAnimationView.setVisibility(View.GONE),1400);

                            // Returning false lets Glide place the drawable into the ImageView
                            // itself.
                            return false;
                        }
                    })
                    .thumbnail(0.25f)
                    .into(image);
        }

        loadBanner();
        loadNative();
    }

    private void loadNative()
    {
        new soappNaiveAdSSS_appe(this).loadNative();
    }

    private void loadBanner()
    {
        bannerAdSSSAppe = new soappBannerAdSSS_appe(this,this);
        bannerAdSSSAppe.loadBanner();
    }

    private void destroyBanner()
    {
        if (soappJson_appe.allDataAppe.Banner.equals("ironsource"))
            bannerAdSSSAppe.ironSourceAdsSSAppe.destroyIronSource();
    }

    @Override
    public void onBackPressed()
    {
        Intent intent=new Intent();
        intent.putExtra("result",result);
        // The result goes back in an Intent with RESULT_OK before finish.
        setResult(RESULT_OK,intent);

        // The "ironsource" banner is destroyed before the activity finishes.
        destroyBanner();

        finish();
    }
}

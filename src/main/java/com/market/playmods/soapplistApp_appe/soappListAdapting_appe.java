/*
 * Shows the shared list soappJson_appe.allDataAppe.guides in a RecyclerView, reading it live on
 * every call rather than keeping a copy. Each entry becomes one of three rows: a native ad slot, a
 * locked item, or a plain item. The row type chosen in getItemViewType decides which holder
 * onCreateViewHolder inflates, and onBindViewHolder casts back to that holder. Plain and locked
 * rows get a title and a Glide image, and their taps go to the one ItemClickListener with the
 * adapter position. Ad slots load an AppLovin MAX native ad only when the Native setting is
 * "applovin"; otherwise the placeholder is hidden.
 */
package com.market.playmods.soapplistApp_appe;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.market.playmods.R;
import com.market.playmods.soappJson_appe;
import com.market.playmods.soappsingleItem_appe.Item;

public class soappListAdapting_appe extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Stays null until setClickListener is called; taps made before that are dropped.
     */
    private ItemClickListener clickListener;
    private final Context context;
    /**
     * Kept because MaxNativeAdView and MaxNativeAdLoader in loadApplovinNative are built from it.
     */
    private final Activity activity;

    public soappListAdapting_appe(Context context, Activity activity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
    }

    /**
     * The native check comes first, so an item that is both native and locked gets type 3. The
     * codes 3, 2 and 1 must match onCreateViewHolder and the casts in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (soappJson_appe.allDataAppe.guides.get(position).isNative()) {
            return 3;
        } else if (soappJson_appe.allDataAppe.guides.get(position).isLocked()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 3 or 2 falls through to the plain item row.
        if (viewType == 3) {
            View view = inflater.inflate(R.layout.soappnative_rowwww_appe, parent, false);
            return new NativeAdViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.soapplocked_item_rowwww_appe, parent, false);
            return new LockedItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.soappitem_rowww_appe, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = soappJson_appe.allDataAppe.guides.get(position);
        // The branches test the flags in the same order as getItemViewType, so each cast matches
        // the holder made for that type; a different order would throw ClassCastException.
        if (item.isNative() || item.isLocked()) {
            if (item.isLocked()) {
                LockedItemViewHolder lockedHolder = (LockedItemViewHolder) holder;
                lockedHolder.itemTitle.setText(item.getTitle());
                // thumbnail(0.25f) first shows the image at a quarter of its size while the full
                // one loads.
                Glide.with(context).load(item.getImage()).thumbnail(0.25f).into(lockedHolder.itemImage);
            } else {
                NativeAdViewHolder nativeHolder = (NativeAdViewHolder) holder;
                // equals is called on the field, so Native must be non-null here.
                if (soappJson_appe.allDataAppe.Native.equals("applovin")) {
                    loadApplovinNative(nativeHolder);
                } else {
                    // Any other setting leaves this row with no ad and its placeholder hidden.
                    nativeHolder.nativeTempView.setVisibility(View.GONE);
                }
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.itemTitle.setText(item.getTitle());
            // The listener only hides the Lottie loading animation once the image is ready.
            // Returning false in both callbacks lets Glide still put the result or error into the
            // ImageView. A failed load leaves the animation showing.
            Glide.with(context).load(item.getImage()).thumbnail(0.25f).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    itemViewHolder.animationView.setVisibility(View.GONE);
                    return false;
                }
            }).into(itemViewHolder.itemImage);
        }
    }

    @Override
    public int getItemCount() {
        return soappJson_appe.allDataAppe.guides.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView itemImage;
        TextView itemTitle;
        LottieAnimationView animationView;

        ItemViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.mainImage);
            itemTitle = itemView.findViewById(R.id.mainText);
            animationView = itemView.findViewById(R.id.animationView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
            // before layout ran; the listener gets that value unchanged.
            if (clickListener != null) clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Same as ItemViewHolder but without a loading animation, so the image just appears when Glide
     * finishes.
     */
    public class LockedItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView itemImage;
        TextView itemTitle;

        LockedItemViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.mainImage);
            itemTitle = itemView.findViewById(R.id.mainText);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout nativeTempView;
        FrameLayout nativeAdLayout;
        RelativeLayout adBackground;
        /**
         * The ad last shown in this holder, kept so the next load into the same recycled holder
         * can destroy it first.
         */
        MaxAd nativeAdApplovin;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            nativeTempView = itemView.findViewById(R.id.native_ad_temp);
            adBackground = itemView.findViewById(R.id.adBackground);
            nativeAdLayout = itemView.findViewById(R.id.applovin_native_layout);
        }
    }

    /**
     * A new binder, ad view and loader are made on each bind, so every bind of an ad row asks for
     * a new ad. The binder maps the ids in soappapplovin_native_appe to the ad's title, body,
     * advertiser, icon, media and button.
     */
    private void loadApplovinNative(@NonNull final NativeAdViewHolder nativeAdViewHolder) {
        final FrameLayout nativeAdLayout = nativeAdViewHolder.nativeAdLayout;
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.soappapplovin_native_appe)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        final MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, activity);
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(soappJson_appe.allDataAppe.applovin_native_id, activity);
        nativeAdLoader.loadAd(nativeAdView);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(maxNativeAdView, ad);
                // The earlier ad is destroyed through the current loader before the field is
                // overwritten.
                if (nativeAdViewHolder.nativeAdApplovin != null) {
                    nativeAdLoader.destroy(nativeAdViewHolder.nativeAdApplovin);
                }
                nativeAdViewHolder.nativeAdApplovin = ad;
                // Clearing the frame first means a recycled holder shows only the newest ad view.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(nativeAdView);
                nativeAdLayout.setVisibility(View.VISIBLE);
                nativeAdViewHolder.adBackground.setVisibility(View.VISIBLE);
                nativeAdViewHolder.nativeTempView.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });
    }
}

// Stand-in for the AppLovin MAX SDK (ad service): no ads are fetched.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder
{
    final int layoutId;

    private MaxNativeAdViewBinder(int layoutId)
    {
        this.layoutId = layoutId;
    }

    public static final class Builder
    {
        private final int layoutId;

        public Builder(int layoutId)
        {
            this.layoutId = layoutId;
        }

        /**
         * The setters here ignore their ids, unlike the AppLovin SDK, whose binder keeps each view
         * id.
         */
        public Builder setTitleTextViewId(int id)
        {
            return this;
        }

        public Builder setBodyTextViewId(int id)
        {
            return this;
        }

        public Builder setAdvertiserTextViewId(int id)
        {
            return this;
        }

        public Builder setIconImageViewId(int id)
        {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id)
        {
            return this;
        }

        public Builder setCallToActionButtonId(int id)
        {
            return this;
        }

        public MaxNativeAdViewBinder build()
        {
            return new MaxNativeAdViewBinder(layoutId);
        }
    }
}

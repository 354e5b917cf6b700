// Stand-in for the AppLovin MAX SDK (ad service): what its full-screen ads share; no ads are fetched.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import java.util.function.Consumer;

abstract class MaxFullscreenAd<L extends MaxAdListener>
{
    final MaxAd ad = new MaxAd()
    {
    };
    private L listener;
    private boolean ready;

    public void setListener(L listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        ready = true;
        post(l -> l.onAdLoaded(ad));
    }

    public boolean isReady()
    {
        return ready;
    }

    public void showAd()
    {
        if (!ready)
            return;
        ready = false;
        post(this::shown);
    }

    // the callbacks of one show, in order
    abstract void shown(L listener);

    private void post(Consumer<L> callback)
    {
        new Handler(Looper.getMainLooper()).post(() ->
        {
            L l = listener;
            if (l != null)
                callback.accept(l);
        });
    }
}

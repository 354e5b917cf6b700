/*
 * Reports whether the device has an active, connected network and shows a plain alert with an OK
 * button when asked. The given Context must be able to host an AppCompat dialog for
 * showNoInternetDialog to work.
 */
package com.market.playmods.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.market.playmods.R;

public class soappWIFI_appe
{
    private final Context context;

    public soappWIFI_appe(Context context)
    {
        this.context = context;
    }

    public boolean isNetworkAvailable()
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        // When there is no active network, info is null, so the result is false.
        return info != null && info.isConnected();
    }

    public void showNoInternetDialog()
    {
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_internet)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}

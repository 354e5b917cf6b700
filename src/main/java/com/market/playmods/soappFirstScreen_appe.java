/*
 * Start-up screen: it reads the bundled JSON data file into the static soappJson_appe.allDataAppe
 * and puts each guide's saved locked state over the value from the file. It then starts Unity Ads
 * with the game id from that data, opens the next screen and closes itself. The Unity ad wrapper
 * reads allDataAppe, which stays null until this has run.
 */
package com.market.playmods;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.market.playmods.soappsingleItem_appe.Item;
import com.market.playmods.tools.soappSharedStuff_appe;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class soappFirstScreen_appe extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try (Reader reader = new InputStreamReader(getAssets().open("soappdata_appe.json"), StandardCharsets.UTF_8))
        {
            soappJson_appe.allDataAppe = new Gson().fromJson(reader, soappJson_appe.class);
        }
        catch (IOException e)
        {
            // If the file can't be read, start-up stops here rather than going on with no data.
            throw new IllegalStateException("the data file can't be read", e);
        }

        // guides unlocked by a rewarded ad stay unlocked
        soappSharedStuff_appe sharedStuffAppe = new soappSharedStuff_appe(this);
        for (Item item : soappJson_appe.allDataAppe.guides)
            item.setLocked(sharedStuffAppe.isLocked(item.getId(), item.isLocked()));

        UnityAds.initialize(getApplicationContext(), soappJson_appe.allDataAppe.unity_game_id, false);

        startActivity(new Intent(this, soappScondeScreen_appe.class));
        // Calling finish means Back on the next screen does not return to this screen.
        finish();
    }
}

package com.market.playmods.tools;

import android.content.Context;
import android.content.SharedPreferences;

// keeps the locked state of each guide, so an unlocked guide stays unlocked
public class soappSharedStuff_appe
{
    private final SharedPreferences preferences;

    public soappSharedStuff_appe(Context context)
    {
        preferences = context.getSharedPreferences("soappguides_appe", Context.MODE_PRIVATE);
    }

    public void setLocked(int id, boolean locked)
    {
        preferences.edit().putBoolean("locked_" + id, locked).apply();
    }

    public boolean isLocked(int id, boolean lockedInFile)
    {
        return preferences.getBoolean("locked_" + id, lockedInFile);
    }
}

package com.market.playmods;

import com.market.playmods.soappsingleItem_appe.Item;

import java.util.List;

// settings and guides of the data file, read with Gson under these names
public class soappJson_appe
{
    public static soappJson_appe allDataAppe;

    public boolean is_app_suspended;
    public String update_title;
    public String update_message;
    public String update_URL;
    public boolean show_rating_exit_dialog;
    public int clicks_to_show_inter;

    // ad network of each ad kind: applovin, unity or ironsource
    public String Interstitial;
    public String Banner;
    public String Native;
    public String Rewarded;

    public boolean max;
    public String applovin_banner_id;
    public String applovin_interstitial_id;
    public String applovin_rewarded_id;
    public String applovin_native_id;

    public String ironsource_app_key;
    public String ironsource_banner_id;
    public String ironsource_interstitial_id;
    public String ironsource_rewarded_id;

    public String unity_game_id;
    public String unity_banner_id;
    public String unity_interstitial_id;
    public String unity_rewarded_id;

    public List<Item> guides;
}

/*
 * Holds one guide entry as Gson reads it from the data file, filling fields by name, so the field
 * names must match the JSON keys. Only locked can change after reading, through setLocked, which
 * start-up uses to apply the saved state.
 */
package com.market.playmods.soappsingleItem_appe;

public class Item
{
    private int id;
    private String title;
    private String image;
    private String text;
    private String text_two;
    private boolean locked;
    private boolean is_native;

    public int getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public String getImage()
    {
        return image;
    }

    public String getText()
    {
        return text;
    }

    public String getText_two()
    {
        return text_two;
    }

    public boolean isLocked()
    {
        return locked;
    }

    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    public boolean isNative()
    {
        return is_native;
    }
}

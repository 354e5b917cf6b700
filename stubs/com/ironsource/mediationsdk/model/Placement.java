// Stand-in for the ironSource SDK (ad service): no ads are fetched.
package com.ironsource.mediationsdk.model;

public class Placement
{
    /**
     * Discards the name; the SDK keeps it.
     */
    public Placement(String placementName)
    {
    }
}

// Stand-in for the ironSource SDK (ad service): no ads are fetched.
package com.ironsource.mediationsdk;

public enum ISBannerSize { BANNER }

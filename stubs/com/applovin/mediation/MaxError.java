// Stand-in for the AppLovin MAX SDK (ad service): no ads are fetched.
package com.applovin.mediation;

public interface MaxError
{
}

// Stand-in for the ironSource SDK (ad service): no ads are fetched.
package com.ironsource.mediationsdk.logger;

/**
 * No error code or message, unlike the SDK.
 */
public class IronSourceError
{
}

// Stand-in for the AppLovin MAX ad handle: exposes only its ad unit id.
package com.applovin.mediation;

/**
 * Real MaxAd also reports format and network.
 */
public interface MaxAd {
    String getAdUnitId();
}

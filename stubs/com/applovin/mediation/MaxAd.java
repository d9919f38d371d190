// Stand-in for the AppLovin MAX ad handle (not available from Maven Central): exposes only its ad unit id.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}

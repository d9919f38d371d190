// Stand-in for the Audience Network SDK's InterstitialAdListener (not available from Maven Central): adds display/dismiss callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}

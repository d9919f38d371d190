// Stand-in for the AppLovin MAX native ad loader: renders a fake ad into the given view; records destroyed ads.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.Loads;
import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.List;

public class MaxNativeAdLoader {
    public final List<MaxAd> destroyed = new ArrayList<MaxAd>();

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fills any non-empty unit id with a fake ad and fails an empty one, with no network request
     * as the real MAX loader makes.
     */
    public void loadAd(final MaxNativeAdView view) {
        Loads.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId != null && adUnitId.length() > 0) {
                    MaxAd ad = Loads.ad(adUnitId);
                    view.render(ad);
                    if (listener != null) listener.onNativeAdLoaded(view, ad);
                } else {
                    if (listener != null) listener.onNativeAdLoadFailed(adUnitId, Loads.noFill());
                }
            }
        });
    }

    public void destroy(MaxAd ad) {
        destroyed.add(ad);
    }
}

// Stand-in for the AppLovin MAX interstitial: loads succeed for a non-empty unit id; showing reports displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.Loads;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The activity argument is ignored.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Posted so a listener set after loadAd() still receives the result.
        Loads.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId != null && adUnitId.length() > 0) {
                    ready = true;
                    if (listener != null) listener.onAdLoaded(Loads.ad(adUnitId));
                } else {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, Loads.noFill());
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            // Reports displayed then hidden at once without showing anything; AppLovin's SDK shows
            // a full-screen ad and reports hidden when it closes.
            Loads.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdDisplayed(Loads.ad(adUnitId));
                        listener.onAdHidden(Loads.ad(adUnitId));
                    }
                }
            });
        } else {
            Loads.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAdDisplayFailed(Loads.ad(adUnitId), Loads.noFill());
                }
            });
        }
    }
}

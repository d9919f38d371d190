// Stand-in for the AppLovin MAX banner view: a successful load shows a "MAX banner" text.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.Loads;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Loads.post(new Runnable() {
            @Override
            public void run() {
                // No network request: non-empty ids load fixed text, empty or null ones fail with
                // no fill.
                if (adUnitId != null && adUnitId.length() > 0) {
                    removeAllViews();
                    TextView text = new TextView(getContext());
                    text.setText("MAX banner");
                    addView(text);
                    if (listener != null) listener.onAdLoaded(Loads.ad(adUnitId));
                } else {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, Loads.noFill());
                }
            }
        });
    }
}

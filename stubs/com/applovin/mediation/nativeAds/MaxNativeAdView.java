// Stand-in for the AppLovin MAX native ad view: inflates the binder's layout and fills its text views on render.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /**
     * Fills fixed placeholder text rather than the ad's own assets, and leaves the icon, media and
     * options views untouched.
     */
    void render(MaxAd ad) {
        setText(binder.titleTextViewId, "Sponsored: " + ad.getAdUnitId());
        setText(binder.bodyTextViewId, "MAX native ad");
        setText(binder.advertiserTextViewId, "AppLovin MAX stand-in");
        // The call-to-action is a Button, which is a TextView.
        setText(binder.callToActionButtonId, "Open");
    }

    private void setText(int id, String text) {
        View v = findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }
}

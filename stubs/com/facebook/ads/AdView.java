// Stand-in for the Audience Network SDK's AdView: banner view that shows a placeholder TextView once loaded.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends LinearLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public Ad.LoadConfigBuilder buildLoadAdConfig() {
        return new Ad.LoadConfigBuilder();
    }

    /**
     * Shows a fixed placeholder TextView rather than a served banner.
     */
    public void loadAd(Ad.LoadConfig config) {
        config.load(this, placementId, new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("Audience Network banner");
                addView(text);
            }
        });
    }
}

// Stand-in for the Audience Network SDK's NativeAdView: renders a native ad as a TextView with its headline.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    /**
     * Returns only a headline TextView, no ad layout.
     */
    public static View render(Context context, NativeAd ad) {
        TextView text = new TextView(context);
        text.setText(ad.getAdHeadline());
        return text;
    }
}

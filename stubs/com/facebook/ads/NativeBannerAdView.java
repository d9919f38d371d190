// Stand-in for the Audience Network SDK's NativeBannerAdView: renders a native banner ad as a TextView with its headline.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type { HEIGHT_50, HEIGHT_100, HEIGHT_120 }

    /**
     * Ignores the type; returns only a headline TextView.
     */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        TextView text = new TextView(context);
        text.setText(ad.getAdHeadline());
        return text;
    }
}

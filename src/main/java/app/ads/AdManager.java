/*
 * Keeps one shared AdManager, created by the first getInstance call, and copies a Google native
 * ad's headline and call-to-action text into the matching views of an ad layout before attaching
 * the ad to it. AdCloseListener is the callback shape that DetailScreenStarter implements.
 */
package app.ads;

import android.widget.TextView;

import com.chickyfighterrr.melon.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Singleton that fills Google native ad views of the skin list.
 */
public final class AdManager {

    /**
     * Public, so it can be replaced or reset from outside; getInstance creates a new one only
     * while it is null.
     */
    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Shows the ad's headline and call to action in a view inflated from native_admob_list, then
     * hands the ad to the view.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}

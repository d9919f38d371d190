/*
 * Handles native banner load callbacks for one container with the same steps as the listener built
 * inside FacebookAdManager.loadNativeBannerAd, but takes the shimmer, container and activity
 * through the constructor. The placeholder is hidden after either result. On success the
 * container's old views are removed and the ad is rendered with the HEIGHT_100 template; on
 * failure the container is left unchanged.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FacebookNativeBannerAdListener implements NativeAdListener {

    public final FacebookAdManager manager;

    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout container;
    public final Activity activity;

    public FacebookNativeBannerAdListener(FacebookAdManager manager, ShimmerFrameLayout shimmerLayout, FrameLayout container, Activity activity) {
        this.manager = manager;
        this.shimmerLayout = shimmerLayout;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (shimmerLayout.isShimmerStarted()) shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        container.removeAllViews();
        // The cast requires that this listener be attached to a NativeBannerAd request; any other
        // ad type would throw ClassCastException.
        container.addView(NativeBannerAdView.render(activity, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_100));
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

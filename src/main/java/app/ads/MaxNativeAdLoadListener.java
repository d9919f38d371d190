/*
 * Handles MAX native ad load results for one container with the same steps as the listeners built
 * inside MaxAdManager's native loaders. It reads and writes the manager's shared nativeAd and
 * nativeAdLoader fields.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MaxNativeAdLoadListener extends MaxNativeAdListener {

    public final MaxAdManager manager;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout container;

    public MaxNativeAdLoadListener(MaxAdManager manager, ShimmerFrameLayout shimmerLayout, FrameLayout container) {
        this.manager = manager;
        this.shimmerLayout = shimmerLayout;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {

        // The previous ad is destroyed through manager.nativeAdLoader, so that field must be set
        // whenever manager.nativeAd is non-null.
        if (manager.nativeAd != null) manager.nativeAdLoader.destroy(manager.nativeAd);
        manager.nativeAd = ad;

        if (shimmerLayout.isShimmerStarted()) shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        // Clearing first makes a repeat load replace the old ad in this container.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}

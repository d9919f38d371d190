/*
 * Updates a banner container and its shimmer placeholder according to MAX banner load results. The
 * placeholder is hidden after either result, and the container is made visible on load or
 * INVISIBLE on failure. No view is added here, so the container shows whatever it already holds.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MaxBannerAdListener implements MaxAdViewAdListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;
    public MaxBannerAdListener(ShimmerFrameLayout shimmerLayout, FrameLayout adContainer) {
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
    }
    @Override
    public void onAdExpanded(MaxAd ad) {
    }
    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
    @Override
    public void onAdLoaded(MaxAd ad) {
        if (shimmerLayout.isShimmerStarted()) shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // INVISIBLE keeps the container's place in the layout, while the placeholder is taken out
        // with GONE.
        adContainer.setVisibility(View.INVISIBLE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }
    @Override
    public void onAdHidden(MaxAd ad) {
    }
    @Override
    public void onAdClicked(MaxAd ad) {
    }
    /**
     * A display failure changes nothing, so a container made visible on load stays visible.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}

/*
 * Switches a banner container and its shimmer placeholder according to the banner's load result.
 * On success the placeholder is hidden and the manager's bannerAdView is added to the now visible
 * container. On error both the placeholder and the container are hidden.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FacebookBannerAdListener implements AdListener {

    public final FacebookAdManager manager;

    public final FrameLayout adContainer;

    public final ShimmerFrameLayout shimmerLayout;

    public FacebookBannerAdListener(FacebookAdManager manager, FrameLayout adContainer, ShimmerFrameLayout shimmerLayout) {
        this.manager = manager;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // INVISIBLE keeps the container's space in the layout, while the placeholder is taken out
        // of the layout with GONE.
        adContainer.setVisibility(View.INVISIBLE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (shimmerLayout.isShimmerStarted()) shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        adContainer.addView(manager.bannerAdView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

}

/*
 * Loads and shows AppLovin MAX ads through one lazily created shared instance. init selects the
 * max mediation provider, initializes and mutes the SDK, starts Audience Network and preloads an
 * interstitial. The interstitial field stays non-null from request until the ad is displayed or
 * fails, and every hide, load failure or display failure leads to a new request. showInterstitial
 * stores closeListener, which the hide and display-failure callbacks call. The medium and small
 * native loaders share the nativeAdLoader and nativeAd fields, so a newly loaded ad of either size
 * destroys the one shown before it.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.exoplayer2.a.n0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.chickyfighterrr.melon.R;
import com.chickyfighterrr.melon.ui.main.SplashActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;

import config.AdUnitIds;

public final class MaxAdManager {

    public static MaxAdManager instance;

    public MaxInterstitialAd interstitialAd;

    /**
     * Unlike the Facebook manager, this field is not reset after use, so it keeps the last
     * listener passed to showInterstitial.
     */
    public MaxAdClosedListener closeListener;

    /**
     * Replaced by every medium or small native load, so only the latest loader is held.
     */
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * Holds the most recently loaded native ad of either size, which is destroyed when the next
     * one arrives.
     */
    public MaxAd nativeAd;

    public MaxNativeAdView mediumNativeAdView;
    public MaxNativeAdView smallNativeAdView;

    public static MaxAdManager getInstance() {
        if (instance == null) {
            instance = new MaxAdManager();
        }
        return instance;
    }

    public void init(final SplashActivity activity) {

        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new n0_2(4));
        // Mutes ads, the same on every call to init
        AppLovinSdkSettings appLovinSdkSettings = AppLovinSdk.getInstance(activity).getSettings();
        appLovinSdkSettings.setMuted(true);

        // Initialize Facebook Audience Network
        AdSettings.setDataProcessingOptions(new String[] {});
        // Audience Network is started here too, with the same listener that logs its result.
        AudienceNetworkAds.buildInitSettings(activity)
                .withInitListener(new FacebookInitListener())
                .initialize();

        loadInterstitial(activity);
    }

    public void loadInterstitial(Activity activity){

        // A non-null field means a request is pending or a loaded ad has not been shown yet, so
        // repeated calls start no extra request.
        if (interstitialAd != null) return;

        interstitialAd = new MaxInterstitialAd(AdUnitIds.maxInterstitialId, activity);
        interstitialAd.loadAd();

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Cleared so this call builds and requests a new ad.
                interstitialAd = null;
                loadInterstitial(activity);
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                // Clearing on display lets the loadInterstitial call in onAdHidden pass the guard
                // and request the next ad.
                interstitialAd = null;
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                // Resumes the caller's flow after the user closes the ad, then starts the next
                // load.
                closeListener.onAdClosed();
                loadInterstitial(activity);
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                // Reports a close so the caller's flow still continues, then loads a new ad in
                // place of the failed one.
                closeListener.onAdClosed();
                interstitialAd = null;
                loadInterstitial(activity);
            }
        });

    }

    /**
     * If the ad is ready, the listener is kept for onAdHidden or onAdDisplayFailed. Otherwise it
     * is called at once so that the caller continues without an ad.
     */
    public void showInterstitial(final AppCompatActivity activity, MaxAdClosedListener listener){

        if (interstitialAd.isReady()){
            closeListener = listener;
            interstitialAd.showAd();
        }
        else {
            listener.onAdClosed();
        }

    }

    public void loadMediumNativeAd(final Activity activity, final FrameLayout container) {

        final ShimmerFrameLayout shimmerLayout = activity.findViewById(R.id.shimmer_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        if (!shimmerLayout.isShimmerStarted()) shimmerLayout.startShimmer();

        // Maps each ad element to a view id in the native_max_medium layout, and the loader fills
        // those views when an ad arrives.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max_medium)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();


        mediumNativeAdView = new MaxNativeAdView(binder, activity);

        // Load ads into the native ad view
        nativeAdLoader = new MaxNativeAdLoader(AdUnitIds.maxNativeId, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView mediumNativeAdView, final MaxAd ad) {

                // The previous ad, from either size of load, is destroyed through the loader now
                // held in the field, which a later load call may have replaced.
                if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
                nativeAd = ad;

                if (shimmerLayout.isShimmerStarted()) shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                // Clearing first makes a repeat load into the same container replace the old ad
                // rather than stack on it.
                container.removeAllViews();
                container.addView(mediumNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                // On failure only the placeholder is hidden, and the container keeps its earlier
                // content.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });
        nativeAdLoader.loadAd(mediumNativeAdView);

    }

    /**
     * Follows the same steps as loadMediumNativeAd, but with the native_max_small layout and the
     * smallNativeAdView field.
     */
    public void loadSmallNativeAd(final Activity activity, final FrameLayout container) {

        final ShimmerFrameLayout shimmerLayout = activity.findViewById(R.id.shimmer_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        if (!shimmerLayout.isShimmerStarted()) shimmerLayout.startShimmer();

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max_small)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        smallNativeAdView = new MaxNativeAdView(binder, activity);

        // Load ads into the native ad view
        nativeAdLoader = new MaxNativeAdLoader(AdUnitIds.maxNativeId, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {

                // Destroys the ad shown before, whichever size it was, so only one native ad is
                // held at a time.
                if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
                nativeAd = ad;

                if (shimmerLayout.isShimmerStarted()) shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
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
        });
        nativeAdLoader.loadAd(smallNativeAdView);
    }

    public interface MaxAdClosedListener {
        void onAdClosed();
    }
}

/*
 * Loads and shows Facebook Audience Network ads through one lazily created shared instance. init
 * applies ad settings, registers test devices, starts the SDK and preloads an interstitial.
 * showInterstitial shows that ad if it is loaded; if not, it calls the given listener at once. The
 * interstitial callbacks pass the stored closeListener back to the caller and then reload. The
 * native and native banner loaders show the activity's shimmer_container placeholder until their
 * ad renders into the given container or fails.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.chickyfighterrr.melon.R;
import com.chickyfighterrr.melon.ui.main.SplashActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

import config.AdUnitIds;

import java.util.ArrayList;

public final class FacebookAdManager {

    public static FacebookAdManager instance;

    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public NativeBannerAd nativeBannerAd;

    /**
     * Set by showInterstitial only when an ad is about to show. The dismissal and error callbacks
     * call it once and then set it back to null.
     */
    public FacebookAdClosedListener closeListener;

    public static FacebookAdManager getInstance() {
        if (instance == null) {
            instance = new FacebookAdManager();
        }
        return instance;
    }

    public void init(SplashActivity activity) {

        AdSettings.setDataProcessingOptions(new String[] {});
        ArrayList<String> devices = new ArrayList<>();
        devices.add("TEST_DEVICE_HASH_1");
        devices.add("TEST_DEVICE_HASH_2");
        AdSettings.addTestDevices(devices);
        // Settings and test devices are applied before the SDK is started, and the init result is
        // only logged by FacebookInitListener.
        AudienceNetworkAds.buildInitSettings(activity)
                .withInitListener(new FacebookInitListener())
                .initialize();

        // Preloads the first interstitial so that one may be ready by the first showInterstitial
        // call.
        loadInterstitial(activity);
    }

    public void loadInterstitial(Activity activity) {

        // A non-null field means a request is pending or a loaded ad has not yet been shown, so a
        // second call returns without starting another request.
        if (interstitialAd != null) return;

        interstitialAd = new InterstitialAd(activity, AdUnitIds.facebookInterstitialId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // Clearing the field once the ad is on screen lets the
                                // loadInterstitial call after dismissal pass the guard and request
                                // the next ad.
                                interstitialAd = null;
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                closeListener.onAdClosed();
                                // Cleared once it has run, so a later load error does not repeat it.
                                closeListener = null;
                                loadInterstitial(activity);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // A load error can arrive before any showInterstitial call has set
                                // closeListener. The call then throws NullPointerException, which
                                // is caught and logged so that the retry below still runs.
                                try {
                                    closeListener.onAdClosed();
                                } catch (Exception e){
                                    Log.d("FacebookManager", e.getMessage());
                                }
                                closeListener = null;
                                // Cleared so the retry below builds and requests a new ad.
                                interstitialAd = null;
                                loadInterstitial(activity);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                            }
                        })
                        .build());
    }

    /**
     * When the ad is loaded, the listener is stored for the dismissal or error callback; otherwise
     * it is called right away. Either way the caller's flow continues, with or without an ad.
     */
    public void showInterstitial(AppCompatActivity activity, FacebookAdClosedListener listener){

        if (interstitialAd.isAdLoaded()){
            closeListener = listener;
            interstitialAd.show();
        }
        else {
            listener.onAdClosed();
        }

    }

    /**
     * onAdLoaded renders the ad passed to the callback, so a later call that replaces the nativeAd
     * field does not change what gets rendered.
     */
    public void loadNativeAd(final Activity activity, final FrameLayout container) {

        // The placeholder is looked up in the activity by a fixed id rather than inside container,
        // so the activity's layout must contain shimmer_container.
        final ShimmerFrameLayout shimmerLayout = activity.findViewById(R.id.shimmer_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        if (!shimmerLayout.isShimmerStarted()) shimmerLayout.startShimmer();

        nativeAd = new NativeAd(activity, AdUnitIds.facebookNativeId);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure only the placeholder is hidden, and the container keeps whatever it
                // showed before.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (shimmerLayout.isShimmerStarted()) shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                // Clearing first makes a repeat load into the same container replace the old ad
                // instead of stacking a second one.
                container.removeAllViews();
                // The cast holds because this listener is attached only to a NativeAd request. The
                // view gets full width and a fixed height of 800 pixels, since
                // FrameLayout.LayoutParams sizes are in pixels.
                container.addView(NativeAdView.render(activity, (NativeAd) ad), new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, 800
                ));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());

    }

    /**
     * The loaded native banner is rendered with the HEIGHT_100 template. It
     * needs a view with id shimmer_container in the activity.
     */
    public void loadNativeBannerAd(final Activity activity, final FrameLayout container) {

        final ShimmerFrameLayout shimmerLayout = activity.findViewById(R.id.shimmer_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        if (!shimmerLayout.isShimmerStarted()) shimmerLayout.startShimmer();

        nativeBannerAd = new NativeBannerAd(activity, AdUnitIds.facebookNativeBannerId);

        NativeAdListener nativeAdListener = new NativeAdListener() {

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
                // No layout params are passed, so sizing is left to the rendered template and the
                // container, unlike the 800-pixel height used for native ads.
                container.addView(NativeBannerAdView.render(activity, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_100));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    /**
     * Called when an interstitial is closed, fails, or was not ready; in the last case it runs
     * synchronously inside showInterstitial.
     */
    public interface FacebookAdClosedListener {
        void onAdClosed();
    }
}

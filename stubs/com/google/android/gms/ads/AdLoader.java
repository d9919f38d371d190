// Stand-in for Google Mobile Ads' AdLoader: delivers a fake native ad when the unit id is non-empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // An empty id or missing listener returns silently; the real loader reports failures
        // through an AdListener, which this stub lacks.
        if (adUnitId == null || adUnitId.length() == 0 || listener == null) {
            return;
        }
        final String unitId = adUnitId;
        final NativeAd.OnNativeAdLoadedListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onNativeAdLoaded(new NativeAd() {
                    @Override
                    public String getHeadline() {
                        return "Sponsored: " + unitId;
                    }

                    @Override
                    public String getCallToAction() {
                        return "Open";
                    }
                });
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}

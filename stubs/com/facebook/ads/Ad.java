// Stand-in for the Audience Network SDK's Ad: marker interface plus load-config helpers shared by the ad stand-ins.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

    final class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }

        /**
         * Any non-empty placement id loads on the main looper with no network request; an empty
         * one gets a no-fill error.
         */
        void load(final Ad ad, final String placementId, final Runnable onLoaded) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (placementId != null && placementId.length() > 0) {
                        if (onLoaded != null) {
                            onLoaded.run();
                        }
                        if (listener != null) {
                            listener.onAdLoaded(ad);
                        }
                    } else if (listener != null) {
                        listener.onError(ad, new AdError(1001, "No fill"));
                    }
                }
            });
        }
    }

    class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener l) {
            this.listener = l;
            return this;
        }

        public LoadConfigBuilder withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}

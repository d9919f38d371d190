// Stand-in helper for the AppLovin MAX stand-ins (no vendor counterpart): builds fake ads and errors and posts on the main looper.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class Loads {
    private Loads() {
    }

    public static MaxAd ad(final String unitId) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return unitId;
            }
        };
    }

    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return 204;
            }

            @Override
            public String getMessage() {
                return "No fill";
            }
        };
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

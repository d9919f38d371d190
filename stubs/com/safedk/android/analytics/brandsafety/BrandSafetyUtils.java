// Stand-in for SafeDK's BrandSafetyUtils: detectAdClick is a no-op.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String packageName) {
    }
}

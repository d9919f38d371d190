/*
 * Mutable statics read when ads are created or loaded, so tests blank one to force a failed load
 * and then put its value back.
 */
package config;

/**
 * Ad unit and placement ids of every ad slot in the app.
 */
public final class AdUnitIds {
    public static String facebookBannerId = "facebook_banner";
    public static String facebookInterstitialId = "facebook_interstitial";
    public static String facebookNativeId = "facebook_native";
    public static String facebookNativeBannerId = "facebook_native_banner";
    public static String maxBannerId = "max_banner";
    public static String maxInterstitialId = "max_interstitial";
    public static String maxNativeId = "max_native";
    public static String admobNativeId = "admob_native";
}

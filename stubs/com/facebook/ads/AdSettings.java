// Stand-in for the Audience Network SDK's AdSettings: stores the given settings in static fields, no other effect.
package com.facebook.ads;

import java.util.Collection;

public class AdSettings {
    private static String[] dataProcessingOptions;
    private static Collection<String> testDevices;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }

    /**
     * Replaces the stored devices, unlike the real call, which adds to them.
     */
    public static void addTestDevices(Collection<String> devices) {
        testDevices = devices;
    }
}

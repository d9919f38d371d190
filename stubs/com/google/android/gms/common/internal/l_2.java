// Stand-in for Play services' precondition helper: null check.
package com.google.android.gms.common.internal;

public class l_2 {
    public static <T> T e(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}

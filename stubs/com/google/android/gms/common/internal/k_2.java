// Stand-in for Play services' object helper: null-safe equals.
package com.google.android.gms.common.internal;

public class k_2 {
    public static boolean a(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}

// Stand-in for an AppLovin player internal; plain and empty.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;

public final class a_2 {
    public static void q(b_2.a_2 a, b_2 b) {
    }

    public static void c0(b_2.a_2 a, b_2 b) {
    }

    public static void K(b_2.a_2 a, Exception e, b_2 b) {
    }

    public static void V(b_2.a_2 a, ac ac, b_2 b) {
    }

    public static void c(b_2.a_2 a, String s, b_2 b) {
    }

    public static void P(b_2.a_2 a, b_2 b) {
    }

    public static void I(b_2.a_2 a, b_2 b) {
    }

    public static void E(b_2.a_2 a, String s, b_2 b) {
    }

    public static void x(b_2.a_2 a, Exception e, b_2 b) {
    }
}

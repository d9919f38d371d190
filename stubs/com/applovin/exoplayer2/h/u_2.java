// Stand-in for an AppLovin player internal; plain and empty.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public final class u_2 {
    public static final class a_2 {
        public static s_2 b(l_2 l) {
            return new s_2() {
            };
        }
    }
}

// Stand-in for an AppLovin player internal; plain and empty.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 {
        void invoke(Object obj);
    }
}

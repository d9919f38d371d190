// Stand-in for an AppLovin player internal; plain and empty.
package com.applovin.exoplayer2.a;

public interface b_2 {
    interface a_2 {
    }
}

// Stand-in for an AppLovin player internal; plain and empty.
package com.applovin.exoplayer2.e;

public interface l_2 {
}

// Stand-in for an AppLovin player internal; plain and empty.
package com.applovin.exoplayer2;

public class ac {
}

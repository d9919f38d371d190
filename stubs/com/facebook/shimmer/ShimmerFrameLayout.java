// Stand-in for Shimmer's ShimmerFrameLayout (not available from Maven Central): a FrameLayout that only tracks a started flag (a() = started, c() = start, d() = stop).
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private boolean started;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean a() {
        return started;
    }

    public void c() {
        started = true;
    }

    public void d() {
        started = false;
    }
}

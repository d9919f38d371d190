// Stand-in for Material's BottomSheetBehavior (an AAR from Google's Maven): holds the sheet background and state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public shape.ShapeDrawable i;
    public int state;

    public void k(int state) {
        this.state = state;
    }
}

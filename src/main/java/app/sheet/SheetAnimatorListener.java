/*
 * Copies each animated Float from a ValueAnimator into the interpolation of the behavior's
 * ShapeDrawable background.
 */
package app.sheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.ShapeDrawable;

/**
 * Applies the animated value to the bottom sheet's background drawable.
 */
public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        // With no background drawable the frame is ignored.
        if (behavior.i != null) {
            ShapeDrawable drawable = behavior.i;
            // Unchanged values are skipped so no redraw is requested; a new value sets dirty and
            // calls invalidateSelf so the drawable is drawn again.
            if (drawable.state.interpolation != value) {
                drawable.state.interpolation = value;
                drawable.dirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}

/*
 * A one-method contract, so a lambda can supply the corner size computed from the bounds.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * Size of a shape's corner for the given bounds.
 */
public interface CornerSize {
    float getCornerSize(@NonNull RectF bounds);
}

// Stand-in for Material's shape drawable (an AAR from Google's Maven): draws nothing, keeps an interpolation state and dirty flag.
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapeDrawable extends Drawable {
    public final State state = new State();
    public boolean dirty;

    /**
     * Draws nothing, unlike Material's shape drawable, which paints its shape.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class State {
        public float interpolation;
    }
}

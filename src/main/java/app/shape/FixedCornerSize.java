/*
 * Corner size that ignores the bounds and always returns the size fixed at construction. Equality
 * and hash use only that size, so two instances with the same size are interchangeable as map
 * keys.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
   public final float size;

   public FixedCornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float getCornerSize(@NonNull RectF bounds) {
      return this.size;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof FixedCornerSize)) {
         return false;
      } else {
         FixedCornerSize that = (FixedCornerSize)other;
         // The primitive comparison means that two separate instances holding NaN compare unequal.
         if(this.size != that.size) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
   }
}

/*
 * Corner size that adds a signed offset to another corner size and never goes below zero. Nested
 * offsets are merged when the object is built. Because of that merge, equals and hashCode only
 * need to compare one wrapped size and one total offset.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetCornerSize implements CornerSize {
   public final CornerSize wrapped;
   public final float offset;

   public OffsetCornerSize(float offset, @NonNull CornerSize wrapped) {
      // Flattens nested offsets into a single one.
      while(wrapped instanceof OffsetCornerSize) {
         // For example, offset 2 around (offset 3 around base) becomes offset 5 around base.
         offset += ((OffsetCornerSize)wrapped).offset;
         wrapped = ((OffsetCornerSize)wrapped).wrapped;
      }

      this.wrapped = wrapped;
      this.offset = offset;
   }

   @Override
   public final float getCornerSize(@NonNull RectF bounds) {
      // Clamps the result at zero, so a wrapped size of 4 with offset -6 yields 0 and not -2.
      return Math.max(0.0F, this.wrapped.getCornerSize(bounds) + this.offset);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof OffsetCornerSize)) {
         return false;
      } else {
         OffsetCornerSize that = (OffsetCornerSize)other;
         CornerSize otherWrapped = that.wrapped;
         // Because nesting is flattened, two equivalent chains end up with the same base and the
         // same summed offset.
         if(!this.wrapped.equals(otherWrapped) || this.offset != that.offset) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
   }
}

/*
 * Empty option set for an Api client, meant to be shared through the single INSTANCE. It carries
 * no fields, so its equality and hash are built from fixed null and false values rather than from
 * instance state.
 */
package app.api.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.k_2;

import api.Api;

import java.util.Arrays;

public final class NoOptions implements Api.ClientKey {
   @NonNull
   public static final NoOptions INSTANCE = new NoOptions();

   @Override
   public final int hashCode() {
      // The array is the same for every instance, so all NoOptions share one hash value.
      return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, (String)null, Boolean.FALSE, Boolean.FALSE, (String)null, (String)null, (Long)null, null});
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof NoOptions)) {
         return false;
      } else {
         // The arguments never depend on either object, so any two NoOptions get the same answer
         // here.
         return k_2.a((String)null, (String)null) && k_2.a((String)null, (String)null) && k_2.a((Long)null, (Long)null) && k_2.a(null, null) && k_2.a((String)null, (String)null);
      }
   }
}

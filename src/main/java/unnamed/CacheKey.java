package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
   public final Context context;
   public final SourceSpec source;
   public final long duration;
   public final Config config;

   public CacheKey(Context context, SourceSpec source, long duration, Config config) {
      this.context = context;
      this.source = source;
      this.duration = duration;
      this.config = config;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!CacheKey.class.equals(other != null?other.getClass():null)) {
         return false;
      } else {
         CacheKey key = (CacheKey)other;
         if(!Intrinsics.areEqual(this.context, key.context)) {
            return false;
         } else if(!Intrinsics.areEqual(this.source, key.source)) {
            return false;
         } else if(!PackedValues.equal(this.duration, key.duration)) {
            return false;
         } else {
            return this.config.equals(key.config);
         }
      }
   }

   @Override
   public int hashCode() {
      // Reads every field, so hashCode fails if any field is null; uses the same four fields as
      // equals.
      int hash = this.context.hashCode();
      hash = (hash * 31 + this.source.hashCode()) * 31;
      hash = HashCombiner.combineLong(this.duration, hash, 31);
      return this.config.hashCode() + hash;
   }
}

/*
 * Holds an int key and a double share, with value equality. equals compares share through
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode combines the same two
 * fields. The constructor checks a seen mask and raises a missing-field exception, using
 * ShareSerializer's descriptor, unless both fields are present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Share {
   public static final ShareCompanion Companion = new ShareCompanion();
   public final int key;
   public final double share;

   public Share(double share, int seen, int key) {
      // Both low bits must be set. For example, seen 3 passes, while seen 1 reports that the field
      // for bit 1 is missing.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ShareSerializer.INSTANCE.getDescriptor());
         // Reached only if throwMissingFieldException returns, in which case a NullPointerException is
         // raised instead.
         throw null;
      } else {
         this.key = key;
         this.share = share;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Share)) {
         return false;
      } else {
         Share otherShare = (Share)other;
         if (this.key != otherShare.key) {
            return false;
         } else {
            return Double.compare(this.share, otherShare.share) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.key);
      // key is weighted by 31, so swapping values between two Shares usually changes the hash.
      return hash * 31 + Double.hashCode(this.share);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Share(key=");
      builder.append(this.key);
      builder.append(", share=");
      builder.append(this.share);
      builder.append(")");
      return builder.toString();
   }
}

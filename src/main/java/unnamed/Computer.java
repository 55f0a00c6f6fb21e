/*
 * A serializable value holding a computer's name, url and token, with equality over all three
 * fields. One constructor serves deserialisation and checks a bitmask of the fields that were
 * read; the other builds the value directly.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Computer {
   public final String name;
   public final String url;
   public final String token;
   public static final ComputerCompanion Companion = new ComputerCompanion();

   public Computer(int seenFields, String name, String url, String token) {
      // Deserialisation path: bits 0–2 (name, url, token) must all be set. Otherwise throwMissingFieldException
      // reports the gap and the throw stops construction.
      if (7 != (seenFields & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ComputerSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.name = name;
      this.url = url;
      this.token = token;
   }

   /**
    * The direct constructor performs no checks on its arguments.
    */
   public Computer(String name, String url, String token) {
      this.name = name;
      this.url = url;
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Computer)) {
         return false;
      } else {
         Computer computer = (Computer)other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal; fields are
         // checked in the order name, url, token.
         if (!Intrinsics.areEqual(this.name, computer.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, computer.url)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.token, computer.token);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the three hashes together: name's hash times 31 and url go to
      // HashCombiner.combineString, and token's hash is added to the result.
      return this.token.hashCode() + HashCombiner.combineString(this.name.hashCode() * 31, 31, this.url);
   }

   @Override
   public final String toString() {
      // Output looks like Computer(name=…, url=…, token=…), with each field printed as it is
      // stored.
      StringBuilder builder = new StringBuilder("Computer(name=");
      builder.append(this.name);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", token=");
      builder.append(this.token);
      builder.append(")");
      return builder.toString();
   }
}

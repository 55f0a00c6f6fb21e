/*
 * A serial descriptor for a primitive type: a name and a PrimitiveKind, with no elements. The
 * element count is zero, and every per-element query throws IllegalStateException through
 * failNoElements. Equality and hashCode depend only on name and kind.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements SerialDescriptor {
   public final String name;
   public final PrimitiveKind kind;

   public PrimitiveDescriptor(String name, PrimitiveKind kind) {
      // Rejects a null kind with NullPointerException; name is not checked here.
      kind.getClass();
      this.name = name;
      this.kind = kind;
   }

   @Override
   public final int getElementIndex(String elementName) {
      // A null name throws NullPointerException before the no-elements error.
      elementName.getClass();
      this.failNoElements();
      // Never reached, because failNoElements always throws.
      throw null;
   }

   @Override
   public final String getSerialName() {
      return this.name;
   }

   @Override
   public final SerialKind getKind() {
      return this.kind;
   }

   @Override
   public final int getElementsCount() {
      return 0;
   }

   @Override
   public final String getElementName(int index) {
      this.failNoElements();
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor descriptor = (PrimitiveDescriptor)other;
            String otherName = descriptor.name;
            // Two descriptors are equal only when both name and kind match.
            if (this.name.equals(otherName) && Intrinsics.areEqual(this.kind, descriptor.kind)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final void failNoElements() {
      StringBuilder builder = new StringBuilder("Primitive descriptor ");
      builder.append(this.name);
      builder.append(" does not have elements");
      throw new IllegalStateException(builder.toString());
   }

   @Override
   public final int hashCode() {
      int nameHash = this.name.hashCode();
      // Example shape: kind.hashCode() × 31 + name.hashCode().
      return this.kind.hashCode() * 31 + nameHash;
   }

   @Override
   public final List getElementAnnotations(int index) {
      this.failNoElements();
      throw null;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      this.failNoElements();
      throw null;
   }

   @Override
   public final boolean isElementOptional(int index) {
      this.failNoElements();
      throw null;
   }

   @Override
   public final String toString() {
      // Prints only the name, for example PrimitiveDescriptor(kotlin.Int) for that name.
      StringBuilder builder = new StringBuilder("PrimitiveDescriptor(");
      builder.append(this.name);
      builder.append(')');
      return builder.toString();
   }
}

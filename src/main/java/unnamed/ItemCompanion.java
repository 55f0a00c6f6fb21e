/*
 * Returns ItemSerializer.INSTANCE from serializer(), holding no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
   public KSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}

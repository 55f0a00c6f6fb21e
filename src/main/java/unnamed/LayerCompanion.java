/*
 * Returns LayerSerializer.INSTANCE from serializer(), holding no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LayerCompanion {
   public KSerializer serializer() {
      return LayerSerializer.INSTANCE;
   }
}

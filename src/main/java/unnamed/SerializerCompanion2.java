/*
 * Hands out the shared UnsentChatSerializer.INSTANCE as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
   public final KSerializer serializer() {
      return UnsentChatSerializer.INSTANCE;
   }
}

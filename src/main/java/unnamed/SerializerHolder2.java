/*
 * Returns the shared KSerializer held in SerializerRegistry.instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return SerializerRegistry.instance;
    }
}

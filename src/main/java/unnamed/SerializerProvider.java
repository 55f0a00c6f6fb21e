/*
 * Returns the shared ProvidedSerializer.INSTANCE as the KSerializer from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}

/*
 * Each call returns the one shared FrameSerializer object; kind is stored but never read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies Frame's serializer (kind 26).
 */
public final class SerializerSupplier implements Function0 {
    public final byte kind;

    public SerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return FrameSerializer.INSTANCE;
    }
}

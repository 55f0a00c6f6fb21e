/*
 * Supplies, on each invoke, a new list serializer for one of BarLayout's lists, with the element
 * serializer picked by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds the serializers of BarLayout's lists: kind 20 tools, 21 slots.
 */
public final class InitializerLambda implements Function0 {
    public final byte kind;

    public InitializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 20 gets tool slots. Every other kind, 21 included, falls through to the
        // Bounds3 list.
        if (this.kind == 20) {
            return new ArrayListSerializer(ToolSlotSerializer.INSTANCE);
        }
        return new ArrayListSerializer(Bounds3Serializer.INSTANCE);
    }
}

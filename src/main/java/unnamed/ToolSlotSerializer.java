/*
 * Turns a ToolSlot into a structure of a string id and a Bounds3 bounds and back, as element 0
 * then element 1. deserialize accepts elements in whatever order the decoder yields them, marking
 * each in a bit mask that ToolSlot's constructor checks; serialize writes both. INSTANCE is the
 * one shared serializer, and the descriptor also refers to it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ToolSlotSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it already exists when the descriptor is built with it.
     */
    public static final ToolSlotSerializer INSTANCE = new ToolSlotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.ToolSlot", INSTANCE, 2);
        // Both elements are marked non-optional and take indices 0 and 1 in the order they are
        // added.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("bounds", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: a string for id, then Bounds3Serializer for
        // bounds.
        return new KSerializer[]{StringSerializer.INSTANCE, Bounds3Serializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ToolSlotSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        Object bounds = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The decoder returns -1 at the end of the structure; any index other than 0 or 1 is
            // rejected below.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The bounds read so far, or null, is handed to the decoder as the old value.
                    bounds = composite.decodeSerializableElement(descriptor, 1, Bounds3Serializer.INSTANCE, bounds);
                    seen |= 2;
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // If either bit is missing, the constructor throws a missing-field exception; for example,
        // seen equal to 1 means bounds never arrived.
        return new ToolSlot(seen, id, (Bounds3) bounds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ToolSlot self = (ToolSlot) value;
        SerialDescriptor descriptor = ToolSlotSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both fields are always written in index order, so reading the output back sets seen to
        // 3.
        composite.encodeStringElement(descriptor, 0, self.id);
        composite.encodeSerializableElement(descriptor, 1, Bounds3Serializer.INSTANCE, self.bounds);
        composite.endStructure(descriptor);
    }
}

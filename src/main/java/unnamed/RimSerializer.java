/*
 * Turns a Rim into a structure of color (int), width and fade (doubles) and reads it back through
 * kotlinx.serialization. One descriptor, built once in the static block, fixes the element order
 * 0, 1, 2. serialize, deserialize and childSerializers all follow that order, and INSTANCE is the
 * only instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RimSerializer implements GeneratedSerializer {
    public static final RimSerializer INSTANCE = new RimSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes come from the order of addElement, so color is 0, width 1 and fade 2;
        // false marks each one as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.Rim", INSTANCE, 3);
        serialDescriptor.addElement("color", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("fade", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each serializer sits at its element's index, matching the decode and encode calls below.
        return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RimSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int color = 0;
        double width = 0.0;
        double fade = 0.0;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The decoder gives element indexes in whatever order the input holds them, so the
            // loop stays open until it gets -1, the end of the structure.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    color = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    width = composite.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    fade = composite.decodeDoubleElement(descriptor, 2);
                    seen |= 4;
                    break;
                // Any index other than -1, 0, 1 or 2 is passed to
                // SerializationErrors.throwUnknownField.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // seen goes to Rim with the values, and a missing element keeps 0 or 0.0. For example,
        // input with only color and fade gives seen = 1 | 4 = 5 and width 0.0.
        return new Rim(seen, color, width, fade);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Rim self = (Rim) value;
        SerialDescriptor descriptor = RimSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All three elements are always written, in index order.
        composite.encodeIntElement(descriptor, 0, self.color);
        composite.encodeDoubleElement(descriptor, 1, self.width);
        composite.encodeDoubleElement(descriptor, 2, self.fade);
        composite.endStructure(descriptor);
    }
}

/*
 * Encodes and decodes Shown values for kotlinx.serialization as a two-element structure: a string
 * state and a gifs list. The descriptor is built once in the static block and used for both
 * directions. The list's serializer is read lazily from Shown.childSerializers[1] each time it is
 * needed. Decoding accepts the elements in any order and passes Shown a bit mask of the elements
 * that were read.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ShownSerializer implements GeneratedSerializer {
    public static final ShownSerializer INSTANCE = new ShownSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element names, in index order 0 and 1, define the format.
        // Renaming or reordering them means data written earlier no longer matches.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.Gifs.Shown", INSTANCE, 2);
        // false marks both elements as not optional.
        serialDescriptor.addElement("state", false);
        serialDescriptor.addElement("gifs", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) Shown.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ShownSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String state = null;
        Object gifs = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 (DECODE_DONE) once the structure has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    state = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The earlier gifs value is passed back in, so a repeated element is decoded
                    // with the previous one as its old value.
                    gifs = composite.decodeSerializableElement(descriptor, 1, (KSerializer) Shown.childSerializers[1].getValue(), gifs);
                    seen |= 2;
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Shown receives the mask together with the values. For example, seen is 3 when both
        // elements arrived, and 1 when only state did, in which case gifs is still null.
        return new Shown(seen, state, (List) gifs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Shown self = (Shown) value;
        SerialDescriptor descriptor = ShownSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are always written, in index order.
        composite.encodeStringElement(descriptor, 0, self.state);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) Shown.childSerializers[1].getValue(), self.gifs);
        composite.endStructure(descriptor);
    }
}

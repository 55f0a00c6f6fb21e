/*
 * Reads and writes Swatch values with kotlinx.serialization as a structure of two elements, themes
 * at index 0 and look at index 1. The descriptor is built once in the static block and shared by
 * deserialize, serialize and getDescriptor, so the indices used there must follow its addElement
 * order. Decoding takes the elements in whatever order the decoder reports them, then hands
 * Swatch's constructor a bitmask of those it saw.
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

public final class SwatchSerializer implements GeneratedSerializer {
    public static final SwatchSerializer INSTANCE = new SwatchSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.Swatch", INSTANCE, 2);
        // The false argument marks each element as required rather than optional.
        serialDescriptor.addElement("themes", false);
        serialDescriptor.addElement("look", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the element indices; the themes serializer comes from
        // Swatch.serializers[0], the same one deserialize and serialize use.
        return new KSerializer[]{(KSerializer) Swatch.serializers[0].getValue(), LookSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SwatchSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // An element that never arrives stays null here, and its bit in seen stays clear.
        Object themes = null;
        Object look = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Passing the value read so far lets a repeated element be decoded against it.
                    themes = composite.decodeSerializableElement(descriptor, 0, (KSerializer) Swatch.serializers[0].getValue(), themes);
                    seen |= 1;
                    break;
                case 1:
                    look = composite.decodeSerializableElement(descriptor, 1, LookSerializer.INSTANCE, look);
                    seen |= 2;
                    break;
                // Any index other than 0 or 1 is handed to throwUnknownField; the null return is
                // only reached if that call returns.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new Swatch(seen, (List) themes, (KeyboardLook) look);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Swatch self = (Swatch) value;
        SerialDescriptor descriptor = SwatchSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) Swatch.serializers[0].getValue(), self.themes);
        composite.encodeSerializableElement(descriptor, 1, LookSerializer.INSTANCE, self.look);
        composite.endStructure(descriptor);
    }
}

/*
 * Writes and reads StylePreset as a structure of three elements: styles, index and hint, of which
 * only hint may be left out. Reading takes the elements in whatever order the decoder yields them
 * and marks each one in a bit mask. It leaves the check for missing elements to StylePreset's
 * constructor. Writing emits styles and index every time, and hint only when needed.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StylePresetSerializer implements GeneratedSerializer {
    public static final StylePresetSerializer INSTANCE = new StylePresetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.StylePreset", INSTANCE, 3);
        serialDescriptor.addElement("styles", false);
        serialDescriptor.addElement("index", false);
        // Optional, so input without hint still decodes; styles and index are required through the
        // seen mask that StylePreset checks.
        serialDescriptor.addElement("hint", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices above. The list serializer comes from
        // StylePreset's shared lazy slot, so encoding and decoding use the same instance.
        return new KSerializer[]{(KSerializer) StylePreset.childSerializers[0].getValue(), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StylePresetSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Object styles = null;
        int chosen = 0;
        String hint = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 means the decoder has no more elements; any index outside 0 to 2 goes to the
            // unknown-field error.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    styles = composite.decodeSerializableElement(descriptor, 0, (KSerializer) StylePreset.childSerializers[0].getValue(), styles);
                    seen |= 1;
                    break;
                case 1:
                    chosen = composite.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    hint = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, hint);
                    seen |= 4;
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Input holding styles and index only gives seen = 1 | 2 = 3, which passes the
        // constructor's check and leaves hint null. Without index, seen is 1 and the constructor
        // throws the missing-field error.
        return new StylePreset(seen, (List) styles, chosen, hint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StylePreset self = (StylePreset) value;
        SerialDescriptor descriptor = StylePresetSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) StylePreset.childSerializers[0].getValue(), self.styles);
        composite.encodeIntElement(descriptor, 1, self.index);
        // A null hint is skipped unless the format asks for defaults; on reading, an absent hint
        // becomes null again, so a round trip keeps it.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || self.hint != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.hint);
        }
        composite.endStructure(descriptor);
    }
}

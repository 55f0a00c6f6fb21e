/*
 * Serializes a two-string Style whose fields value and title sit at indices 0 and 1, both
 * required. serialize writes both in index order. deserialize reads elements in whatever order the
 * decoder yields until it returns -1 and records each field seen as a bit in a mask. It then hands
 * the strings and the mask to the Style constructor.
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

public final class StyleSerializer implements GeneratedSerializer {

    public static final StyleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new StyleSerializer();
        // Declares two elements; false marks each one as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.app.Core.Style", INSTANCE, 2);
        pluginDescriptor.addElement("value", false);
        pluginDescriptor.addElement("title", false);
        descriptor = pluginDescriptor;

    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // The order matches the element indices: value, then title.
        return new KSerializer[]{s, s};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String value = null;
        String title = null;
        int decodeElementIndex;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 stands for value and bit 2 for title, so reading both gives 3.
        int seen = 0;
        while (reading) {
            decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 signals the end of the structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to throwUnknownField. If that call returns,
                        // deserialize returns null.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    } else {
                        title = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    // A repeated index overwrites the earlier string, and its bit stays set.
                    value = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Reached only after the loop ends normally, not on the unknown-field path.
        composite.endStructure(serialDescriptor);
        // A missing field leaves its string null and its bit clear; for example, reading only
        // title gives seen = 2.
        return new Style(value, title, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Style style = (Style) obj;
        // A null style fails here before anything is encoded.
        style.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, style.value);
        composite.encodeStringElement(serialDescriptor, 1, style.title);
        composite.endStructure(serialDescriptor);
    }
}

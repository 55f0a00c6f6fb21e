/*
 * Turns a TextLine into a two-element kotlinx.serialization structure and back, with text as a
 * string at index 0 and caret as an int at index 1. serialize writes both in index order;
 * deserialize reads elements in whatever order the decoder reports them and builds the TextLine
 * with a bitmask of which ones arrived. The single INSTANCE and its descriptor are shared by every
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TextLineSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final TextLineSerializer INSTANCE = new TextLineSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.Chats.Line", INSTANCE, 2);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("caret", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor's element indexes: string for text (0), int for
        // caret (1).
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TextLineSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String text = null;
        int caret = 0;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    text = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    caret = composite.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // If the input lacked text, seen is 2 and text stays null; with only text, seen is 1 and
        // caret stays 0.
        return new TextLine(seen, caret, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TextLine self = (TextLine) value;
        SerialDescriptor descriptor = TextLineSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, self.text);
        composite.encodeIntElement(descriptor, 1, self.caret);
        composite.endStructure(descriptor);
    }
}

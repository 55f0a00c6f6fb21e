/*
 * Writes and reads Suggestion as a structure of two required string elements, text and kind.
 * Reading loops over the elements in the order the decoder yields them and records each in a bit
 * mask. It then hands that mask to Suggestion's constructor, which throws when either element is
 * absent. Writing always emits both.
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

public final class SuggestionSerializer implements GeneratedSerializer {
    public static final SuggestionSerializer INSTANCE = new SuggestionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.Suggestion", INSTANCE, 2);
        serialDescriptor.addElement("text", false);
        // Neither element is optional, so decoded input never falls back to the "word" kind that
        // the one-argument constructor sets.
        serialDescriptor.addElement("kind", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SuggestionSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String text = null;
        String kind = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; an index above 1 goes to the unknown-field error, and no
            // Suggestion is built.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    text = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Input with only text gives seen = 1, which fails the constructor's check against 3; with
        // both elements, seen is 1 | 2 = 3.
        return new Suggestion(seen, text, kind);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Suggestion self = (Suggestion) value;
        SerialDescriptor descriptor = SuggestionSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // There is no default check here: both strings are written every time, in the order of the
        // element indices.
        composite.encodeStringElement(descriptor, 0, self.text);
        composite.encodeStringElement(descriptor, 1, self.kind);
        composite.endStructure(descriptor);
    }
}

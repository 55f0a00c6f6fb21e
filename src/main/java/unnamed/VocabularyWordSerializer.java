/*
 * Converts VocabularyWord to and from kotlinx.serialization formats as a structure of a required
 * word string at index 0 and an optional list of written strings at index 1. Decoding gathers what
 * arrives plus a mask of the indices read, and leaves missing fields to VocabularyWord's mask
 * constructor, which rejects a missing word and substitutes an empty list for a missing written.
 * Encoding always writes word, and writes written only when it holds spellings or the format asks
 * for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VocabularyWordSerializer implements GeneratedSerializer {
    public static final VocabularyWordSerializer INSTANCE = new VocabularyWordSerializer();
    private static final SerialDescriptor descriptor;
    /**
     * One list serializer shared by childSerializers, deserialize and serialize, so all three
     * treat written the same way.
     */
    private static final KSerializer writtenSerializer = new ArrayListSerializer(StringSerializer.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.Vocabulary.Word", INSTANCE, 2);
        // false marks word as required in the descriptor; true lets written be absent.
        serialDescriptor.addElement("word", false);
        serialDescriptor.addElement("written", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, writtenSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VocabularyWordSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String word = null;
        Object written = null;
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
                    word = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The previous value is passed in, so if written appears twice, the decoder is
                    // handed the list read first.
                    written = composite.decodeSerializableElement(descriptor, 1, writtenSerializer, written);
                    seen |= 2;
                    break;
                default:
                    // Any index beyond 1 is reported as an unknown field.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // With seen equal to 1 (only word read), the constructor supplies EmptyList for written;
        // with bit 0 clear it throws a missing-field exception.
        return new VocabularyWord(seen, word, (List) written);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VocabularyWord self = (VocabularyWord) value;
        SerialDescriptor descriptor = VocabularyWordSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, self.word);
        // An empty list is the default and is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !self.written.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 1, writtenSerializer, self.written);
        }
        composite.endStructure(descriptor);
    }
}

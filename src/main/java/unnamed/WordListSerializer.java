/*
 * Turns a WordList to and from a one-field structure with kotlinx.serialization. serialize writes
 * the words list as element 0. deserialize reads elements until the decoder reports the end, then
 * builds the WordList through its seen-mask constructor, which rejects input without words. Both
 * directions, and childSerializers(), take the list serializer from WordList.childSerializers, so
 * they all share the one lazily built ArrayListSerializer of VocabularyWordSerializer.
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

public final class WordListSerializer implements GeneratedSerializer {
    public static final WordListSerializer INSTANCE = new WordListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.Vocabulary.WordList", INSTANCE, 1);
        // Marked not optional, so a missing words key is an error that the mask check in WordList
        // reports.
        serialDescriptor.addElement("words", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) WordList.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WordListSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Object words = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 is the library's end-of-structure index; any index other than -1 and 0 goes to
            // the unknown-field error.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Any list already read for this element is passed in as the previous value.
                    words = composite.decodeSerializableElement(descriptor, 0, (KSerializer) WordList.childSerializers[0].getValue(), words);
                    seen |= 1;
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // For {} seen stays 0, so the WordList constructor throws the missing-field exception and
        // no WordList with null words is built.
        return new WordList(seen, (List) words);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WordList self = (WordList) value;
        SerialDescriptor descriptor = WordListSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) WordList.childSerializers[0].getValue(), self.words);
        composite.endStructure(descriptor);
    }
}

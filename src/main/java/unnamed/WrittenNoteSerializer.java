/*
 * Reads and writes a WrittenNote as three required string elements, in the order text, said and
 * model, where model holds the note's author. deserialize stores each string in values at its
 * element index and sets that index's bit in seen. Because of this, key order does not matter, and
 * a repeated key keeps its last value. Only after the structure ends is the mask checked and the
 * note built.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** A transcript's text as first written (MessageRecord.firstWritten): its text, as said, and the model that heard it. */
public final class WrittenNoteSerializer implements GeneratedSerializer {
    public static final WrittenNoteSerializer INSTANCE = new WrittenNoteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.Written", INSTANCE, 3);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("said", false);
        // Serialized under the name model, though the field it is filled from and fills is
        // WrittenNote.author.
        serialDescriptor.addElement("model", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String[] values = new String[3];
        int seen = 0;
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            // Any index other than -1, which ends the loop, and 0 to 2 goes to the unknown-field
            // error.
            if (index < 0 || index > 2) {
                SerializationErrors.throwUnknownField(index);
                return null;
            }
            values[index] = composite.decodeStringElement(descriptor, index);
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        // 7 is bits 0, 1 and 2 together. Input with text and said but no model leaves seen at 3
        // and throws here.
        if (seen != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
        }
        return new WrittenNote(values[0], values[1], values[2]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WrittenNote note = (WrittenNote) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Written in descriptor order, so the output always lists text, said, model.
        composite.encodeStringElement(descriptor, 0, note.text);
        composite.encodeStringElement(descriptor, 1, note.said);
        composite.encodeStringElement(descriptor, 2, note.author);
        composite.endStructure(descriptor);
    }
}

/*
 * A kotlinx.serialization serializer for MessageRecord with twelve elements. The first six are
 * required; six optional ones follow. deserialize fills locals in whatever order the decoder
 * reports elements, sets bit i of a seen mask for each element i, and hands everything to the full
 * MessageRecord constructor. That constructor rejects a record missing any of bits 0 to 5 and
 * nulls each optional field whose bit is unset. serialize always writes the six required elements
 * and writes an optional one only under the conditions below, so a record round-trips with its
 * absent fields absent.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageRecordSerializer implements GeneratedSerializer {
    public static final MessageRecordSerializer INSTANCE = new MessageRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name differs from the class name, so this descriptor name identifies the
        // record in the encoded form.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.Transcript", INSTANCE, 12);
        serialDescriptor.addElement("id", false);
        // The key is "time", not epochSeconds, so encoded transcripts carry epochSeconds under the
        // name time.
        serialDescriptor.addElement("time", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("seconds", false);
        serialDescriptor.addElement("typed", false);
        serialDescriptor.addElement("model", false);
        // The true flag marks hint and the five elements after it as optional. Their absence is
        // not an error here, and the MessageRecord constructor turns a missing one into null.
        serialDescriptor.addElement("hint", true);
        serialDescriptor.addElement("said", true);
        serialDescriptor.addElement("microphone", true);
        serialDescriptor.addElement("voiceProcessing", true);
        serialDescriptor.addElement("closed", true);
        serialDescriptor.addElement("firstWritten", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The order must match the element indices above. The optional elements use nullable
        // wrappers because they may hold null.
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, nullableString, nullableString, nullableString,
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(WrittenNoteSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MessageRecordSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Locals start at null, 0.0 or false. Elements absent from the input keep these values,
        // and the seen mask, not these values, decides whether a field counts as present.
        String id = null;
        double epochSeconds = 0.0;
        String text = null;
        double seconds = 0.0;
        boolean typed = false;
        String model = null;
        String hint = null;
        String said = null;
        String microphone = null;
        Boolean voiceProcessing = null;
        Boolean closed = null;
        WrittenNote firstWritten = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        // The loop ends only when decodeElementIndex returns -1. A key that appears twice is
        // decoded twice, and the later value is the one kept.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    epochSeconds = composite.decodeDoubleElement(descriptor, 1);
                    break;
                case 2:
                    text = composite.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    seconds = composite.decodeDoubleElement(descriptor, 3);
                    break;
                case 4:
                    typed = composite.decodeBooleanElement(descriptor, 4);
                    break;
                case 5:
                    model = composite.decodeStringElement(descriptor, 5);
                    break;
                case 6:
                    hint = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, hint);
                    break;
                case 7:
                    said = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, said);
                    break;
                case 8:
                    microphone = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, microphone);
                    break;
                case 9:
                    voiceProcessing = (Boolean) composite.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, voiceProcessing);
                    break;
                case 10:
                    closed = (Boolean) composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, closed);
                    break;
                case 11:
                    firstWritten = (WrittenNote) composite.decodeNullableSerializableElement(descriptor, 11, WrittenNoteSerializer.INSTANCE, firstWritten);
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
            // The guard keeps the end marker -1 out of the shift. Every case from 0 to 11 falls
            // through to here, so each element read sets exactly its own bit.
            if (index >= 0) {
                seen |= 1 << index;
            }
        }
        composite.endStructure(descriptor);
        // Worked example: an input holding id, time, text, seconds, typed, model and hint gives
        // seen = 127. Then 127 & 63 == 63 passes, bit 64 keeps the hint, and said through
        // firstWritten become null. Dropping model instead gives 95 & 63 = 31, and the constructor
        // throws.
        return new MessageRecord(seen, id, epochSeconds, text, seconds, typed, model, hint, said, microphone, voiceProcessing, closed, firstWritten);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessageRecord self = (MessageRecord) value;
        SerialDescriptor descriptor = MessageRecordSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The required elements are written unconditionally and in index order.
        composite.encodeStringElement(descriptor, 0, self.id);
        composite.encodeDoubleElement(descriptor, 1, self.epochSeconds);
        composite.encodeStringElement(descriptor, 2, self.text);
        composite.encodeDoubleElement(descriptor, 3, self.seconds);
        composite.encodeBooleanElement(descriptor, 4, self.typed);
        composite.encodeStringElement(descriptor, 5, self.model);
        // The optional elements are written only when they hold a value.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || self.hint != null) {
            // This also runs for a null hint when shouldEncodeElementDefault returns true, and an
            // explicit null is then written. On reading, that sets bit 6, and the constructor
            // keeps the null it decoded.
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.hint);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || self.said != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.said);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || self.microphone != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.microphone);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || self.voiceProcessing != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, self.voiceProcessing);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || self.closed != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, self.closed);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || self.firstWritten != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, WrittenNoteSerializer.INSTANCE, self.firstWritten);
        }
        // endStructure closes the structure opened by beginStructure above, after the last
        // optional element.
        composite.endStructure(descriptor);
    }
}

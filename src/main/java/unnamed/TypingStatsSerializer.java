/*
 * Reads and writes TypingStats through kotlinx.serialization as a ten-element structure. Nine
 * elements are doubles. Element 8, hourChars, uses the serializer taken from
 * TypingStats.childSerializers[8] through getValue(), and the same lookup appears in
 * childSerializers, deserialize and serialize. deserialize accepts elements in any order and
 * passes a bitmask of those seen to TypingStats' constructor. serialize always writes all ten.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TypingStatsSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block gives
     * it to the descriptor.
     */
    public static final TypingStatsSerializer INSTANCE = new TypingStatsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Ten elements, matching the ten addElement calls, and true marks every one as optional,
        // so input may leave any of them out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.app.stats.TypingStats", INSTANCE, 10);
        serialDescriptor.addElement("keystrokes", true);
        serialDescriptor.addElement("chars", true);
        serialDescriptor.addElement("words", true);
        serialDescriptor.addElement("backspaces", true);
        serialDescriptor.addElement("activeMs", true);
        serialDescriptor.addElement("timedChars", true);
        serialDescriptor.addElement("timedMs", true);
        serialDescriptor.addElement("inserts", true);
        serialDescriptor.addElement("hourChars", true);
        serialDescriptor.addElement("peakWpm", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serves element i; only index 8 differs from DoubleSerializer, and it comes from
        // the same TypingStats.childSerializers[8] used when decoding and encoding.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) TypingStats.childSerializers[8].getValue(), DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TypingStatsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The doubles start at 0.0 and are passed as they stand when their element never appears;
        // seen records which ones were actually read.
        double keystrokes = 0.0;
        double chars = 0.0;
        double words = 0.0;
        double backspaces = 0.0;
        double activeMs = 0.0;
        double timedChars = 0.0;
        double timedMs = 0.0;
        double inserts = 0.0;
        // hourChars starts null and is kept as Object so that its previous value can be handed
        // back to decodeSerializableElement.
        Object hourChars = null;
        double peakWpm = 0.0;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; 0 to 9 map to the elements in
            // descriptor order.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    keystrokes = composite.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    chars = composite.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    words = composite.decodeDoubleElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    backspaces = composite.decodeDoubleElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    activeMs = composite.decodeDoubleElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    timedChars = composite.decodeDoubleElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    timedMs = composite.decodeDoubleElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    inserts = composite.decodeDoubleElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    // The result is cast to List when TypingStats is built.
                    hourChars = composite.decodeSerializableElement(descriptor, 8, (KSerializer) TypingStats.childSerializers[8].getValue(), hourChars);
                    seen |= 256;
                    break;
                case 9:
                    peakWpm = composite.decodeDoubleElement(descriptor, 9);
                    seen |= 512;
                    break;
                default:
                    // Any index above 9 is reported as an unknown field.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Example: if only keystrokes and peakWpm were read, seen is 1 | 512 = 513.
        return new TypingStats(seen, keystrokes, chars, words, backspaces, activeMs, timedChars, timedMs, inserts, (List) hourChars, peakWpm);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TypingStats self = (TypingStats) value;
        SerialDescriptor descriptor = TypingStatsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every element is written, even though all ten are optional when decoding, so the output
        // always carries all ten.
        composite.encodeDoubleElement(descriptor, 0, self.keystrokes);
        composite.encodeDoubleElement(descriptor, 1, self.chars);
        composite.encodeDoubleElement(descriptor, 2, self.words);
        composite.encodeDoubleElement(descriptor, 3, self.backspaces);
        composite.encodeDoubleElement(descriptor, 4, self.activeMs);
        composite.encodeDoubleElement(descriptor, 5, self.timedChars);
        composite.encodeDoubleElement(descriptor, 6, self.timedMs);
        composite.encodeDoubleElement(descriptor, 7, self.inserts);
        // hourChars is encoded with the same serializer that decodes it, looked up again from
        // TypingStats.childSerializers[8].
        composite.encodeSerializableElement(descriptor, 8, (KSerializer) TypingStats.childSerializers[8].getValue(), self.hourChars);
        composite.encodeDoubleElement(descriptor, 9, self.peakWpm);
        composite.endStructure(descriptor);
    }
}

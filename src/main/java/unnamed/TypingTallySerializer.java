/*
 * Converts TypingTally to and from kotlinx.serialization formats as a structure of eight int
 * counters, keys through emoji, each at a fixed element index. The static block builds one
 * descriptor that names the elements in that index order. childSerializers, deserialize and
 * serialize all follow the same order, so adding or moving a counter means changing all four
 * together. Decoding collects the elements that arrive into locals plus a bit mask of those read,
 * then hands both to TypingTally's constructor; encoding always writes all eight.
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

public final class TypingTallySerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, because static initializers run in textual order,
     * so the descriptor below receives this instance rather than null.
     */
    public static final TypingTallySerializer INSTANCE = new TypingTallySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count, 8, must match the number of addElement calls and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.app.stats.TypingTally", INSTANCE, 8);
        // The true argument marks the element optional, so input lacking it still decodes; its
        // local then stays 0 and its bit stays clear.
        serialDescriptor.addElement("keys", true);
        serialDescriptor.addElement("characters", true);
        serialDescriptor.addElement("deletes", true);
        serialDescriptor.addElement("words", true);
        serialDescriptor.addElement("corrected", true);
        serialDescriptor.addElement("undone", true);
        serialDescriptor.addElement("picked", true);
        serialDescriptor.addElement("emoji", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TypingTallySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int keys = 0;
        int characters = 0;
        int deletes = 0;
        int words = 0;
        int corrected = 0;
        int undone = 0;
        int picked = 0;
        int emoji = 0;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Returns the next element's index in the order the input holds them, or -1 once the
            // structure is done.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    keys = composite.decodeIntElement(descriptor, 0);
                    // For input holding only keys and words, the mask ends as 1 | 8 = 9.
                    seen |= 1;
                    break;
                case 1:
                    characters = composite.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    deletes = composite.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    words = composite.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    corrected = composite.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    undone = composite.decodeIntElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    picked = composite.decodeIntElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    emoji = composite.decodeIntElement(descriptor, 7);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0 to 7 is reported as an unknown-field error; the return
                    // after it is reached only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // The mask goes first, ahead of the counters in descriptor order.
        return new TypingTally(seen, keys, characters, deletes, words, corrected, undone, picked, emoji);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TypingTally self = (TypingTally) value;
        SerialDescriptor descriptor = TypingTallySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every counter is written, zeros included, in the same index order the descriptor
        // declares.
        composite.encodeIntElement(descriptor, 0, self.keys);
        composite.encodeIntElement(descriptor, 1, self.characters);
        composite.encodeIntElement(descriptor, 2, self.deletes);
        composite.encodeIntElement(descriptor, 3, self.words);
        composite.encodeIntElement(descriptor, 4, self.corrected);
        composite.encodeIntElement(descriptor, 5, self.undone);
        composite.encodeIntElement(descriptor, 6, self.picked);
        composite.encodeIntElement(descriptor, 7, self.emoji);
        composite.endStructure(descriptor);
    }
}

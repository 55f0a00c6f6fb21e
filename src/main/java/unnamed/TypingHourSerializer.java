/*
 * Reads and writes TypingHourStat through kotlinx.serialization as a five-element structure: day
 * and app as strings, hour as an int, tally through TypingTallySerializer, and seconds as a
 * double. serialize writes all five, in index order. deserialize takes them in whatever order the
 * decoder reports, collects them into locals and passes those values, together with a bitmask of
 * the elements it saw, to TypingHourStat's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TypingHourSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE is already set when the static block
     * passes it to the descriptor.
     */
    public static final TypingHourSerializer INSTANCE = new TypingHourSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 5 has to match the five addElement calls, and false marks each
        // element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.app.stats.TypingHourStat", INSTANCE, 5);
        serialDescriptor.addElement("day", false);
        serialDescriptor.addElement("hour", false);
        serialDescriptor.addElement("app", false);
        serialDescriptor.addElement("tally", false);
        serialDescriptor.addElement("seconds", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is indexed like the descriptor's elements: 0 day, 1 hour, 2 app, 3 tally, 4
        // seconds.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, TypingTallySerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TypingHourSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String day = null;
        int hour = 0;
        String app = null;
        // tally is kept as Object so that the previous value can be handed back to
        // decodeSerializableElement if the element appears again.
        Object tally = null;
        double seconds = 0.0;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE: the decoder has no more elements for this
                // structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    day = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    hour = composite.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    app = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    tally = composite.decodeSerializableElement(descriptor, 3, TypingTallySerializer.INSTANCE, tally);
                    seen |= 8;
                    break;
                case 4:
                    seconds = composite.decodeDoubleElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    // An index outside 0 to 4 is reported as an unknown field.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure comes after the loop and before the record is built, which closes the
        // structure the decoder opened.
        composite.endStructure(descriptor);
        // If only day and hour were read, seen is 1 | 2 = 3, and the other three arguments keep
        // their initial null or zero.
        return new TypingHourStat(seen, day, hour, app, (TypingTally) tally, seconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TypingHourStat self = (TypingHourStat) value;
        SerialDescriptor descriptor = TypingHourSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written unconditionally and in the descriptor's order, with the same
        // indices deserialize checks.
        composite.encodeStringElement(descriptor, 0, self.day);
        composite.encodeIntElement(descriptor, 1, self.hour);
        composite.encodeStringElement(descriptor, 2, self.app);
        composite.encodeSerializableElement(descriptor, 3, TypingTallySerializer.INSTANCE, self.tally);
        composite.encodeDoubleElement(descriptor, 4, self.seconds);
        composite.endStructure(descriptor);
    }
}

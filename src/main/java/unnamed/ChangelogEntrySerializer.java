/*
 * Converts ChangelogEntry to and from a kotlinx structure with three required elements. Decoding
 * reads the elements in whatever order the input gives them and records each one in a bit mask. It
 * then leaves the check for missing fields to ChangelogEntry's four-argument constructor. Encoding
 * always writes date, label and count in index order.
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

/** Serializer for ChangelogEntry: date at element index 0, label at 1, count at 2. */
public final class ChangelogEntrySerializer implements GeneratedSerializer {
    /**
     * The single instance that ChangelogEntry.Companion returns and that ChangelogEntry's
     * constructor names in its missing-field error.
     */
    public static final ChangelogEntrySerializer INSTANCE = new ChangelogEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Three elements; each is added with optional set to false, so a decoded entry must
        // contain all of them.
        PluginGeneratedSerialDescriptor entryDescriptor = new PluginGeneratedSerialDescriptor("unnamed.ChangelogEntry", INSTANCE, 3);
        entryDescriptor.addElement("date", false);
        entryDescriptor.addElement("label", false);
        entryDescriptor.addElement("count", false);
        descriptor = entryDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: two strings, then the int.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChangelogEntrySerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Bit 1 is date, 2 is label, 4 is count; count stays 0 and the strings stay null until
        // they are read.
        int seen = 0;
        String date = null;
        String label = null;
        int count = 0;
        while (true) {
            // A result of -1 means the structure has no more elements, which ends the loop.
            int elementIndex = structure.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                break;
            } else if (elementIndex == 0) {
                date = structure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (elementIndex == 1) {
                label = structure.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (elementIndex == 2) {
                count = structure.decodeIntElement(descriptor, 2);
                seen |= 4;
            } else {
                SerializationErrors.throwUnknownField(elementIndex);
                return null;
            }
        }
        structure.endStructure(descriptor);
        // The constructor throws the missing-field exception unless seen is 7; input without label
        // gives seen 1|4 = 5 and so fails.
        return new ChangelogEntry(seen, date, label, count);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChangelogEntry entry = (ChangelogEntry) value;
        SerialDescriptor descriptor = ChangelogEntrySerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, entry.date);
        structure.encodeStringElement(descriptor, 1, entry.label);
        // Each element is written with the same index the deserializer expects, so an encoded
        // entry decodes back with seen equal to 7.
        structure.encodeIntElement(descriptor, 2, entry.count);
        structure.endStructure(descriptor);
    }
}

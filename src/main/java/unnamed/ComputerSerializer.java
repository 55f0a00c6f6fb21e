/*
 * kotlinx.serialization serializer for Computer, with three required string fields: name, url and
 * token at element indices 0, 1 and 2. Deserialization reads indices until the decoder reports the
 * end. It tracks which fields it saw as bits in a mask and passes that mask to the Computer
 * constructor. Serialization always writes all three fields in index order.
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

public final class ComputerSerializer implements GeneratedSerializer {
    public static final ComputerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ComputerSerializer computerSerializer = new ComputerSerializer();
        INSTANCE = computerSerializer;
        // Three elements are declared, and the false flag marks each one as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.app.stats.Computer", computerSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indices, with one string serializer per field.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String name = null;
        boolean decoding = true;
        // Bit 0 marks name, bit 1 url and bit 2 token; input with only name and token gives 1|4 =
        // 5.
        int seenMask = 0;
        String url = null;
        String token = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's done marker; any other index outside 0 to 2 is reported through
            // SerializationErrors.throwUnknownField.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    token = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    url = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                name = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Fields absent from the input stay null here; the mask tells Computer which ones were
        // present.
        return new Computer(seenMask, name, url, token);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Computer computer = (Computer) value;
        computer.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, computer.name);
        beginStructure.encodeStringElement(serialDescriptor, 1, computer.url);
        beginStructure.encodeStringElement(serialDescriptor, 2, computer.token);
        beginStructure.endStructure(serialDescriptor);
    }
}

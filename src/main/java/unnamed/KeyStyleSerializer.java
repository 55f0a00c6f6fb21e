/*
 * Converts KeyStyle to and from three int elements: fill, pressed and label. Reading accepts them
 * in any order and sets one mask bit for each. KeyStyle's constructor then requires the mask to
 * hold 7. Writing emits all three in index order. The descriptor is built once, at class
 * initialization, and both directions and KeyStyle's error share it.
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

public final class KeyStyleSerializer implements GeneratedSerializer {
    public static final KeyStyleSerializer INSTANCE = new KeyStyleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // None of the three elements is optional, so bits 1, 2 and 4 are all required, which sums
        // to the mask 7 that KeyStyle checks.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.KeyStyle", INSTANCE, 3);
        serialDescriptor.addElement("fill", false);
        serialDescriptor.addElement("pressed", false);
        serialDescriptor.addElement("label", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = KeyStyleSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int fill = 0;
        int pressed = 0;
        // These zeros hold fields that have not been read yet. A missing field fails the mask
        // check. For example, reading only fill and label gives seen 5, and since 5 & 7 is not 7,
        // KeyStyle throws a missing-field error.
        int label = 0;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    fill = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    pressed = composite.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    label = composite.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    // An index that matches no element is handed to throwUnknownField, and no
                    // KeyStyle is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new KeyStyle(seen, fill, pressed, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KeyStyle self = (KeyStyle) value;
        SerialDescriptor descriptor = KeyStyleSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // No element is optional, so all three colours are written every time, in the order the
        // descriptor gives them.
        composite.encodeIntElement(descriptor, 0, self.fill);
        composite.encodeIntElement(descriptor, 1, self.pressed);
        composite.encodeIntElement(descriptor, 2, self.label);
        composite.endStructure(descriptor);
    }
}

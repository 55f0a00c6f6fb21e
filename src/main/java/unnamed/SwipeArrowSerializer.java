/*
 * Reads and writes SwipeArrow values with kotlinx.serialization as five required elements: the
 * doubles left, top, width and height, then the boolean pointsLeft. The static descriptor fixes
 * their indices at 0 to 4, and childSerializers, deserialize and serialize all follow that order.
 * Decoding loops over element indices until the decoder signals the end with -1, setting one bit
 * per element read. SwipeArrow's constructor then checks that all five bits are present.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SwipeArrowSerializer implements GeneratedSerializer {
    public static final SwipeArrowSerializer INSTANCE = new SwipeArrowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.SwipeArrow", INSTANCE, 5);
        serialDescriptor.addElement("left", false);
        serialDescriptor.addElement("top", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("pointsLeft", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Four DoubleSerializer entries and then one BooleanSerializer, matching indices 0 to 4.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SwipeArrowSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // These zero and false defaults only reach SwipeArrow when an element is missing, and its
        // constructor then throws because the seen mask is incomplete.
        double left = 0.0;
        double top = 0.0;
        double width = 0.0;
        double height = 0.0;
        boolean pointsLeft = false;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order the format yields; each case stores its value and
            // ORs in bit 1 << index. With all five read, seen is 1 + 2 + 4 + 8 + 16 = 31; without
            // height it is 23, and SwipeArrow's test of seen & 31 against 31 fails.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    left = composite.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    top = composite.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    width = composite.decodeDoubleElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    height = composite.decodeDoubleElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    pointsLeft = composite.decodeBooleanElement(descriptor, 4);
                    seen |= 16;
                    break;
                // Any other index goes to throwUnknownField; the null return is only reached if
                // that call returns.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new SwipeArrow(seen, left, top, width, height, pointsLeft);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes all five elements in index order and skips none of them as defaults.
        SwipeArrow self = (SwipeArrow) value;
        SerialDescriptor descriptor = SwipeArrowSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeDoubleElement(descriptor, 0, self.left);
        composite.encodeDoubleElement(descriptor, 1, self.top);
        composite.encodeDoubleElement(descriptor, 2, self.width);
        composite.encodeDoubleElement(descriptor, 3, self.height);
        composite.encodeBooleanElement(descriptor, 4, self.pointsLeft);
        composite.endStructure(descriptor);
    }
}

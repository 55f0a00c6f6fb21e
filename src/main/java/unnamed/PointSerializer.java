/*
 * kotlinx.serialization serializer for Point, a structure of two required doubles named x and y at
 * element indexes 0 and 1. serialize writes both, in that order, on every call. deserialize reads
 * elements in whatever order the decoder yields them. It records each one it sees in a bitmask and
 * passes that mask with the two values to Point's constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PointSerializer implements GeneratedSerializer {
    public static final PointSerializer INSTANCE = new PointSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pointDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.app.stats.TapBoard.Point", INSTANCE, 2);
        pointDescriptor.addElement("x", false);
        pointDescriptor.addElement("y", false);
        descriptor = pointDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PointSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Bit 1 marks x and bit 2 marks y. A missing element keeps 0.0 and its bit stays clear;
        // for example, input with only y gives seen = 2 and x = 0.0.
        int seen = 0;
        double x = 0.0;
        double y = 0.0;
        boolean reading = true;
        while (reading) {
            int elementIndex = structure.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index and the only way out of the loop.
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                // A repeated key overwrites the earlier value; the bit is already set.
                x = structure.decodeDoubleElement(descriptor, 0);
                seen |= 1;
            } else if (elementIndex == 1) {
                y = structure.decodeDoubleElement(descriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 goes to throwUnknownField.
                SerializationErrors.throwUnknownField(elementIndex);
                return null;
            }
        }
        // Reached only after a normal loop exit.
        structure.endStructure(descriptor);
        return new Point(seen, x, y);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Point point = (Point) value;
        SerialDescriptor descriptor = PointSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeDoubleElement(descriptor, 0, point.x);
        structure.encodeDoubleElement(descriptor, 1, point.y);
        structure.endStructure(descriptor);
    }
}

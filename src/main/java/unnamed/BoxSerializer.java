/*
 * Converts a Box to and from eight elements at indices 0 to 7: name, face and label as strings, x,
 * y, width and height as doubles, and learns as a boolean. deserialize loops over the indices the
 * decoder yields until -1, stores each value, sets bit i of seen, then passes that mask with the
 * values to the Box constructor. serialize writes every element in index order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class BoxSerializer implements GeneratedSerializer {
    public static final BoxSerializer INSTANCE = new BoxSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All eight elements are required, and this order sets the indices used below.
        // childSerializers must list the element types in the same order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.app.stats.TapBoard.Box", INSTANCE, 8);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("face", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("x", false);
        serialDescriptor.addElement("y", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("learns", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The static descriptor is reused for beginStructure, every element call and endStructure.
        SerialDescriptor descriptor = BoxSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Strings stay null and numbers zero until their element is read. seen, not these
        // defaults, records which elements came.
        String name = null;
        String face = null;
        String label = null;
        double x = 0.0;
        double y = 0.0;
        double width = 0.0;
        double height = 0.0;
        boolean learns = false;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order the format gives them, so each case records its own
            // bit.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    face = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    label = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    x = composite.decodeDoubleElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    y = composite.decodeDoubleElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    width = composite.decodeDoubleElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    height = composite.decodeDoubleElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    learns = composite.decodeBooleanElement(descriptor, 7);
                    // Bit 7 is 128. With every element read, seen is 255; a record that lacks only
                    // learns gives 127.
                    seen |= 128;
                    break;
                default:
                    // Any index above 7 goes to throwUnknownField instead of being skipped.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // The mask travels with the values so the constructor sees which elements were present,
        // e.g. 255 for a complete record.
        return new Box(seen, name, face, label, x, y, width, height, learns);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Box self = (Box) value;
        SerialDescriptor descriptor = BoxSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The three strings are written as they are held, and all eight elements are written on
        // every call, whatever their values.
        composite.encodeStringElement(descriptor, 0, self.name);
        composite.encodeStringElement(descriptor, 1, self.face);
        composite.encodeStringElement(descriptor, 2, self.label);
        composite.encodeDoubleElement(descriptor, 3, self.x);
        composite.encodeDoubleElement(descriptor, 4, self.y);
        composite.encodeDoubleElement(descriptor, 5, self.width);
        composite.encodeDoubleElement(descriptor, 6, self.height);
        composite.encodeBooleanElement(descriptor, 7, self.learns);
        composite.endStructure(descriptor);
    }
}

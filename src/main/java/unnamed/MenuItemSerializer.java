/*
 * A kotlinx.serialization serializer for MenuItem with a single required string element, label.
 * deserialize reads elements in whatever order the decoder reports them and records each one in a
 * seen mask. The MenuItem constructor then checks that mask and throws a missing-field exception
 * when label never arrived. serialize always writes the label.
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

public final class MenuItemSerializer implements GeneratedSerializer {
    public static final MenuItemSerializer INSTANCE = new MenuItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // A single element, so bit 0 of the seen mask is the whole required set that MenuItem
        // checks against 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.MenuItem", INSTANCE, 1);
        serialDescriptor.addElement("label", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MenuItemSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String label = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements. Any index
            // other than 0 or -1 goes to throwUnknownField.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    label = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // With no label in the input, seen stays 0, so 1 != (0 & 1) and the constructor raises the
        // missing-field exception instead of building an item with a null label.
        return new MenuItem(seen, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MenuItem self = (MenuItem) value;
        SerialDescriptor descriptor = MenuItemSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The label is written even when it is null, because no check guards this element.
        composite.encodeStringElement(descriptor, 0, self.label);
        composite.endStructure(descriptor);
    }
}

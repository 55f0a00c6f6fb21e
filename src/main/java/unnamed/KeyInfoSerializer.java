/*
 * Converts KeyInfo to and from kotlinx.serialization's structured form, as eleven named elements
 * in a fixed order. Reading takes the elements in whatever order the decoder yields them. It
 * records each one in a bit mask and hands that mask to KeyInfo's checking constructor. Writing
 * emits every element in index order, and leaves out value only when it is null and the format
 * does not ask for defaults. The descriptor is built once, at class initialization. Both
 * directions share it, and so does KeyInfo's missing-field error.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class KeyInfoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already assigned when the descriptor
     * below is built with it.
     */
    public static final KeyInfoSerializer INSTANCE = new KeyInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indices that the switch and the encode calls
        // use, so reordering them shifts every field. Only value is marked optional. That is why
        // the required mask 2015 is 2047 with bit 5 (32) removed.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.KeyInfo", INSTANCE, 11);
        serialDescriptor.addElement("left", false);
        serialDescriptor.addElement("top", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("value", true);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("fallbackLabel", false);
        serialDescriptor.addElement("variants", false);
        serialDescriptor.addElement("repeatable", false);
        serialDescriptor.addElement("wide", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers are listed in element order. value's serializer accepts null. variants
        // reuses KeyInfo's lazily built list-of-strings serializer, so the reading and writing
        // paths share one instance.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) KeyInfo.childSerializers[8].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = KeyInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // These values hold fields that have not been read yet. The mask check in KeyInfo rejects
        // input that lacks any required field. An absent value is optional and stays null.
        double left = 0.0;
        double top = 0.0;
        double width = 0.0;
        double height = 0.0;
        String kind = null;
        String value = null;
        String label = null;
        String fallbackLabel = null;
        Object variants = null;
        boolean repeatable = false;
        boolean wide = false;
        // Bit i is set once element i has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // A result of -1 means the structure has no more elements. Any other index outside 0
            // to 10 goes to the default branch.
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
                    kind = composite.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The value read so far is passed in as the previous value, as the decoder API
                    // expects.
                    value = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value);
                    seen |= 32;
                    break;
                case 6:
                    label = composite.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    fallbackLabel = composite.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    variants = composite.decodeSerializableElement(descriptor, 8, (KSerializer) KeyInfo.childSerializers[8].getValue(), variants);
                    seen |= 256;
                    break;
                case 9:
                    repeatable = composite.decodeBooleanElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    wide = composite.decodeBooleanElement(descriptor, 10);
                    seen |= 1024;
                    break;
                default:
                    // An index that matches no element is handed to throwUnknownField, and no
                    // KeyInfo is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // KeyInfo checks the mask. For example, input without label leaves bit 6 (64) clear, so
        // seen & 2015 is not 2015, and KeyInfo throws a missing-field error.
        return new KeyInfo(seen, left, top, width, height, kind, value, label, fallbackLabel, (List) variants, repeatable, wide);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KeyInfo self = (KeyInfo) value;
        SerialDescriptor descriptor = KeyInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeDoubleElement(descriptor, 0, self.left);
        composite.encodeDoubleElement(descriptor, 1, self.top);
        composite.encodeDoubleElement(descriptor, 2, self.width);
        composite.encodeDoubleElement(descriptor, 3, self.height);
        composite.encodeStringElement(descriptor, 4, self.kind);
        // A null value is skipped unless the format asks for defaults. Reading that output back
        // leaves bit 5 clear, so KeyInfo stores null again.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || self.value != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.value);
        }
        composite.encodeStringElement(descriptor, 6, self.label);
        composite.encodeStringElement(descriptor, 7, self.fallbackLabel);
        // Every element except value is written unconditionally.
        composite.encodeSerializableElement(descriptor, 8, (KSerializer) KeyInfo.childSerializers[8].getValue(), self.variants);
        composite.encodeBooleanElement(descriptor, 9, self.repeatable);
        composite.encodeBooleanElement(descriptor, 10, self.wide);
        composite.endStructure(descriptor);
    }
}

/*
 * Converts a KeyboardLayout to and from a kotlinx.serialization structure of eight booleans. One
 * descriptor, built once in the static block, serves both directions, and element i is NAMES[i],
 * constructor argument i and the i-th field. Reading accepts elements in any order and records
 * them in a bitmask that the KeyboardLayout constructor checks. Writing emits all eight in index
 * order.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KeyboardLayoutSerializer implements GeneratedSerializer {
    public static final KeyboardLayoutSerializer INSTANCE = new KeyboardLayoutSerializer();
    private static final SerialDescriptor descriptor;

    // The element names in index order, as the engine writes them (layout.cpp, keysHereJson).
    private static final String[] NAMES = {"dictationStop", "keyGap", "split", "keyCorner", "keyHeight", "oneHanded", "keyboardMenu", "compactPanels"};

    static {
        // Sizing by NAMES.length keeps the descriptor, childSerializers and the flags arrays in
        // step; a new name also needs a constructor argument and a wider 255 mask.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.app.Core.KeyboardLayout", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            // false marks each element as not optional, so all eight are expected.
            serialDescriptor.addElement(name, false);
        }
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[NAMES.length];
        Arrays.fill(serializers, BooleanSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = KeyboardLayoutSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean[] flags = new boolean[NAMES.length];
        // Bit i is set once element i has been read.
        int seen = 0;
        while (true) {
            // -1 is DECODE_DONE, the end of the structure; any other index outside 0..7, such as
            // an unknown name, is rejected.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index < 0 || index >= NAMES.length) {
                SerializationErrors.throwUnknownField(index);
                return null;
            }
            flags[index] = composite.decodeBooleanElement(descriptor, index);
            // A repeated element overwrites its flag and leaves the bit as it was. Example:
            // reading only keyGap and split gives seen 0b110 = 6, and the constructor throws a
            // missing-field error because 6 & 255 is not 255.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new KeyboardLayout(seen, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KeyboardLayout self = (KeyboardLayout) value;
        SerialDescriptor descriptor = KeyboardLayoutSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Same order as NAMES, so index i writes field i.
        boolean[] flags = {self.dictationStop, self.keyGap, self.split, self.keyCorner, self.keyHeight, self.oneHanded, self.keyboardMenu, self.compactPanels};
        for (int i = 0; i < flags.length; i++) {
            composite.encodeBooleanElement(descriptor, i, flags[i]);
        }
        composite.endStructure(descriptor);
    }
}

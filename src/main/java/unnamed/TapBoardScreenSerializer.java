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

public final class TapBoardScreenSerializer implements GeneratedSerializer {
    public static final TapBoardScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TapBoardScreenSerializer serializer = new TapBoardScreenSerializer();
        INSTANCE = serializer;
        // The order of these elements fixes indices 0 to 2 as used by childSerializers, deserialize and serialize. The false
        // flag marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.app.stats.TapBoard.Screen", serializer, 3);
        serialDescriptor.addElement("signature", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("taps", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order: two string serializers, then IntSerializer.INSTANCE for taps.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String signature = null;
        String title = null;
        // Records which indices were read as bits 1, 2 and 4; it is passed unchanged to the
        // TapBoardScreen constructor.
        int seen = 0;
        boolean reading = true;
        int taps = 0;
        while (reading) {
            // Fields may arrive in any order, and -1 ends the loop. Any other index goes to throwUnknownField
            // and returns null.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        taps = input.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    signature = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must run after the loop and before the object is built, so the input is finished
        // first.
        input.endStructure(serialDescriptor);
        return new TapBoardScreen(seen, taps, signature, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TapBoardScreen screen = (TapBoardScreen) value;
        SerialDescriptor serialDescriptor = descriptor;
        // All three fields are written unconditionally in index order, then endStructure ends it.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, screen.signature);
        output.encodeStringElement(serialDescriptor, 1, screen.title);
        output.encodeIntElement(serialDescriptor, 2, screen.taps);
        output.endStructure(serialDescriptor);
    }
}

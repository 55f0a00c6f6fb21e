/*
 * Encodes and decodes ChatsListed as a structure with one element, chats, whose serializer is
 * taken lazily from ChatsListed.childSerializers. The static block creates the shared instance and
 * its descriptor. childSerializers, deserialize and serialize all address that single element by
 * index 0.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class ChatsListedSerializer implements GeneratedSerializer {

    public final static ChatsListedSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    static  {
        INSTANCE = new ChatsListedSerializer();
        final PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor(
                "com.fenrerio.iikb.keyboard.Chats.Listed", (GeneratedSerializer) INSTANCE, 1);
        // false marks chats as not optional in the descriptor.
        plugingeneratedserialdescriptor.addElement("chats", false);
        descriptor = (SerialDescriptor) plugingeneratedserialdescriptor;
    }

    public final KSerializer[] childSerializers() {
        // getValue builds the chats serializer on first use and returns the same one on every
        // later call.
        return new KSerializer[]{(KSerializer) ChatsListed.childSerializers[0].getValue()};
    }

    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ChatsListedSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = ChatsListed.childSerializers;
        // The loop runs until the decoder returns -1. bits ends as 1 if chats was read and 0 if
        // the structure was empty.
        int reading = 0x1;
        Object chats = null;
        int bits = 0x0;
        while (reading != 0x0) {
            final int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = 0x0;
            } else {
                // Any index other than 0 or -1 goes to throwUnknownField, and deserialize returns null without
                // calling endStructure.
                if (index != 0x0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                // Passing the previous value means a repeated chats element is decoded with the
                // earlier list as its old value.
                chats = composite.decodeSerializableElement(descriptor, 0x0, (KSerializer) childSerializers[0].getValue(), chats);
                bits |= 0x1;
            }
        }
        composite.endStructure(descriptor);
        // An empty structure reaches here with bits 0 and chats null, and both are handed to
        // ChatsListed as they are.
        return new ChatsListed(bits, (List) chats);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(final Encoder encoder, final Object o) {
        final ChatsListed listed = (ChatsListed) o;
        // getClass throws on a null value before beginStructure, so nothing is written for it.
        listed.getClass();
        final SerialDescriptor descriptor = ChatsListedSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0x0, (KSerializer) ChatsListed.childSerializers[0].getValue(), (Object) listed.chats);
        composite.endStructure(descriptor);
    }

}

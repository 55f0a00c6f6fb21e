/*
 * kotlinx.serialization serializer for UnsentMessage, laid out as five elements: service, chat, id
 * and text as required strings, and photos as an optional nullable list. The descriptor is built
 * once in the static initializer. childSerializers, deserialize and serialize all rely on its
 * indexes 0 to 4, so adding or reordering an element means changing all four in step.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

public final class UnsentChatSerializer implements GeneratedSerializer {
    public static final UnsentChatSerializer INSTANCE = new UnsentChatSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 5 is the element count and must match the addElement calls; the second argument marks
        // only photos as optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.iikb.keyboard.Chats.Unsent", INSTANCE, 5);
        generated.addElement("service", false);
        generated.addElement("chat", false);
        generated.addElement("id", false);
        generated.addElement("text", false);
        generated.addElement("photos", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Photos reuse the lazily created serializer at index 4, wrapped as nullable to match
        // decodeNullableSerializableElement.
        KSerializer photosSerializer = BuiltinSerializersKt.getNullable((KSerializer) UnsentMessage.serializers[4].getValue());
        KSerializer[] serializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = photosSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UnsentChatSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = UnsentMessage.serializers;
        boolean reading = true;
        // seen gets bit 1 << index for each decoded element; e.g. decoding only service and text
        // leaves 1 | 8 = 9, which UnsentMessage receives along with the values.
        int seen = 0;
        String service = null;
        String chat = null;
        String id = null;
        String text = null;
        List photos = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal; indexes may arrive in any order, so the
            // loop keeps going until then.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                service = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                chat = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                id = input.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                text = input.decodeStringElement(descriptor, 3);
                seen |= 8;
            } else if (index == 4) {
                // The photos value decoded so far is passed as the old value for the element.
                photos = (List) input.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), photos);
                seen |= 0x10;
            } else {
                // Any index outside 0 to 4 is reported through throwUnknownField.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        return new UnsentMessage(seen, service, chat, id, text, photos);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnsentMessage message = (UnsentMessage) value;
        message.getClass();
        SerialDescriptor descriptor = UnsentChatSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = UnsentMessage.serializers;
        String service = message.service;
        List photos = message.photos;
        output.encodeStringElement(descriptor, 0, service);
        output.encodeStringElement(descriptor, 1, message.chat);
        // The message's messageId is written under the id element.
        output.encodeStringElement(descriptor, 2, message.messageId);
        output.encodeStringElement(descriptor, 3, message.text);
        // Photos are optional and only written when present or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 4) || photos != null) {
            output.encodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), photos);
        }
        output.endStructure(descriptor);
    }
}

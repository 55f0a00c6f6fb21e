/*
 * Converts Media to and from kotlinx.serialization formats through one shared INSTANCE and one
 * descriptor built in the static block. serialize writes url, width and height in index order
 * inside a single structure; deserialize loops over whatever indices the decoder reports until it
 * signals the end, so elements may arrive in any order or be absent, and a bit mask of which ones
 * arrived goes to the Media constructor.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Media with three required elements, url, width and height, at indices 0, 1 and 2.
 * The descriptor, childSerializers, deserialize and serialize must all keep this order.
 */
public final class MediaSerializer implements GeneratedSerializer {

    /**
     * Assigned before the descriptor is built because the descriptor takes this serializer as an
     * argument.
     */
    public static final MediaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MediaSerializer mediaSerializer = new MediaSerializer();
        INSTANCE = mediaSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.keyboard.Gif.Media", mediaSerializer, 3);
        // false marks each element as required, not optional.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer serves both int elements; the array order must follow the element
        // indices.
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String url = null;
        boolean reading = true;
        // Bit 1 is url, 2 width, 4 height: a payload with only width and height gives 6; absent
        // fields keep 0 or null.
        int seenMask = 0;
        int width = 0;
        int height = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Index -1 ends the structure; any index above 2 goes to throwUnknownField.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // The null return is reached only if throwUnknownField returns
                            // normally; endStructure is then never called.
                            SerializationErrors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        height = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        width = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    url = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Constructor order is mask, width, height, url, unlike element order.
        return new Media(seenMask, width, height, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Media media = (Media) obj;
        // getClass throws NullPointerException for a null value before any output is started.
        media.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All three elements are always written; none is omitted as a default.
        beginStructure.encodeStringElement(serialDescriptor, 0, media.url);
        beginStructure.encodeIntElement(serialDescriptor, 1, media.width);
        beginStructure.encodeIntElement(serialDescriptor, 2, media.height);
        beginStructure.endStructure(serialDescriptor);
    }
}

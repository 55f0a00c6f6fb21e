/*
 * Converts GifItem to and from kotlinx.serialization's structured form. The descriptor lists three
 * elements, and only label is optional. deserialize reads elements in whatever order the format
 * gives, marks each one in a bit set, and leaves the required-field check to GifItem's bit-set
 * constructor. serialize writes the elements back in descriptor order.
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

/** Serializer for GifItem: slug, label (optional, written only when not empty) and media, in that order. */
public final class GifItemSerializer implements GeneratedSerializer {
    public static final GifItemSerializer INSTANCE = new GifItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // This is the serial name the format records for the type, with three elements.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.keyboard.Gif", INSTANCE, 3);
        serialDescriptor.addElement("slug", false);
        // The true flag marks label as optional, so input without it still decodes.
        serialDescriptor.addElement("label", true);
        serialDescriptor.addElement("media", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indexes 0, 1 and 2 of the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, MediaSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String slug = null;
        String label = null;
        Media media = null;
        int seen = 0;
        while (true) {
            // The decoder returns -1 once no elements remain.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) break;
            switch (index) {
                case 0:
                    slug = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Any media decoded earlier is passed in as the old value.
                    media = (Media) composite.decodeSerializableElement(descriptor, 2, MediaSerializer.INSTANCE, media);
                    seen |= 4;
                    break;
                default:
                    // An index outside 0 to 2 throws.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Bits 1 and 4 must both be set: seen 3 (slug and label, no media) fails the check and
        // throws.
        return new GifItem(seen, slug, label, media);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GifItem gif = (GifItem) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, gif.slug);
        // An empty label is left out unless the format is set to write defaults. On reading it
        // back, the missing label becomes "" again.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || gif.label.length() > 0) {
            composite.encodeStringElement(descriptor, 1, gif.label);
        }
        composite.encodeSerializableElement(descriptor, 2, MediaSerializer.INSTANCE, gif.media);
        composite.endStructure(descriptor);
    }
}

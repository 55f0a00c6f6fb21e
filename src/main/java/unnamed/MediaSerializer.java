package unnamed;

/**
 * Serializer for Media with three required elements, url, width and height, at indices 0, 1 and 2.
 * The descriptor, a(), b and d must all keep this order.
 */
public final class MediaSerializer implements eq0 {

    public static final MediaSerializer INSTANCE;
    private static final qf2 descriptor;

    static {
        MediaSerializer mediaSerializer = new MediaSerializer();
        INSTANCE = mediaSerializer;
        q02 pluginGeneratedSerialDescriptor = new q02("com.example.iikb.keyboard.Gif.Media", mediaSerializer, 3);
        pluginGeneratedSerialDescriptor.l("url", false);
        pluginGeneratedSerialDescriptor.l("width", false);
        pluginGeneratedSerialDescriptor.l("height", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final a51[] a() {
        a51 intSerializer = d11.a;
        return new a51[]{ym2.a, intSerializer, intSerializer};
    }

    @Override
    public final Object b(j60 decoder) {
        qf2 serialDescriptor = descriptor;
        r00 beginStructure = decoder.z(serialDescriptor);
        String url = null;
        boolean reading = true;
        // Bits 1, 2 and 4 record which of url, width and height were read. The mask is passed to
        // Media together with the values.
        int seenMask = 0;
        int width = 0;
        int height = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.h(serialDescriptor);
            // Index -1 ends the structure; any index above 2 goes to throwUnknownIndex.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            SerializationErrors.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                        height = beginStructure.v(serialDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        width = beginStructure.v(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    url = beginStructure.m(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The structure is ended only after the loop has consumed every element.
        beginStructure.p(serialDescriptor);
        return new Media(seenMask, width, height, url);
    }

    @Override
    public final qf2 c() {
        return descriptor;
    }

    @Override
    public final void d(tm2 encoder, Object obj) {
        Media media = (Media) obj;
        media.getClass();
        qf2 serialDescriptor = descriptor;
        tm2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.u(serialDescriptor, 0, media.url);
        beginStructure.m(1, media.width, serialDescriptor);
        beginStructure.m(2, media.height, serialDescriptor);
        beginStructure.v(serialDescriptor);
    }
}

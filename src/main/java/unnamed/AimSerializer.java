/*
 * Converts Aim values to and from any kotlinx.serialization format as a structure of seven
 * required elements in a fixed order: two ints, a point, and four elements whose serializers come
 * lazily from Aim.serializers. The static block builds the single instance and the shared
 * descriptor before either is used. The order in which elements are added to the descriptor fixes
 * the indices that childSerializers, deserialize and serialize all rely on. Decoding takes
 * elements in whatever order the format delivers them, then passes them to the Aim constructor
 * along with a mask of which ones were seen.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class AimSerializer implements GeneratedSerializer {
    /**
     * Sole instance, created in the static block and handed to the descriptor as its owning
     * serializer.
     */
    public static final AimSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AimSerializer aimSerializer = new AimSerializer();
        INSTANCE = aimSerializer;

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor =
            new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.app.stats.TapBoard.Aim", aimSerializer, 7);

        // The false flag marks each element as not optional, and the order of these calls gives
        // the indices 0 to 6 used by every method below.
        plugingeneratedserialdescriptor.addElement("key", false);
        plugingeneratedserialdescriptor.addElement("taps", false);
        plugingeneratedserialdescriptor.addElement("center", false);
        plugingeneratedserialdescriptor.addElement("spread", false);
        plugingeneratedserialdescriptor.addElement("recent", false);
        plugingeneratedserialdescriptor.addElement("memories", false);
        plugingeneratedserialdescriptor.addElement("landing", false);

        descriptor = plugingeneratedserialdescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor order. Slots 3 to 6 read Aim.serializers,
     * whose Lazy entries build each serializer on the first getValue and return that same one
     * afterwards.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] serializers = Aim.serializers;
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            PointSerializer.INSTANCE,
            (KSerializer) serializers[3].getValue(),
            (KSerializer) serializers[4].getValue(),
            (KSerializer) serializers[5].getValue(),
            (KSerializer) serializers[6].getValue()
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AimSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final Lazy serializers[] = Aim.serializers;

        // reading stays 1 until the decoder reports -1, meaning no elements are left.
        int reading = 1;
        // bit mask of the elements that were read
        int bit = 0;
        // Ints start at 0 and objects at null, so an element missing from the input keeps that
        // default, and the mask tells Aim which elements were really read.
        int key = 0, taps = 0;
        Object center = null, spread = null, recent = null, memories = null, landing = null;

        while (reading != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            // Each case sets the bit 1 shl index for its element; for example, reading only key
            // and center leaves bit = 1 | 4 = 5.
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    key = composite.decodeIntElement(descriptor, 0);
                    bit |= 1;
                    break;
                case 1:
                    taps = composite.decodeIntElement(descriptor, 1);
                    bit |= 2;
                    break;
                case 2:
                    // The value read so far is passed back in, so an element that appears twice is
                    // decoded with the earlier value as its old value.
                    center = composite.decodeSerializableElement(descriptor, 2, PointSerializer.INSTANCE, center);
                    bit |= 4;
                    break;
                case 3:
                    spread = composite.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), spread);
                    bit |= 8;
                    break;
                case 4:
                    recent = composite.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), recent);
                    bit |= 16;
                    break;
                case 5:
                    memories = composite.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), memories);
                    bit |= 32;
                    break;
                case 6:
                    landing = composite.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), landing);
                    bit |= 64;
                    break;
                // Any index outside 0 to 6 goes to throwUnknownField, and deserialize then returns null
                // without calling endStructure.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }

        // Reached only after -1 ends the loop, and it closes the structure opened by
        // beginStructure.
        composite.endStructure(descriptor);
        return new Aim(bit, key, taps, (Point) center, (List) spread, (List) recent, (List) memories,
            (List) landing);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AimSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final Aim aim = (Aim) value;
        // getClass on null throws NullPointerException, so a null value fails before
        // beginStructure writes anything.
        aim.getClass();

        final SerialDescriptor descriptor = AimSerializer.descriptor;
        // Writes all seven elements in index order on every call, then closes the structure.
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final Lazy[] serializers = Aim.serializers;
        composite.encodeIntElement(descriptor, 0, aim.key);
        composite.encodeIntElement(descriptor, 1, aim.taps);
        composite.encodeSerializableElement(descriptor, 2, PointSerializer.INSTANCE, aim.center);
        composite.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), aim.spread);
        composite.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), aim.recent);
        composite.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), aim.memories);
        composite.encodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), aim.landing);
        composite.endStructure(descriptor);
    }
}

/*
 * Converts a theme value to and from kotlinx.serialization elements. One descriptor, built in the
 * static block, names 28 elements in index order, and childSerializers gives the serializer for
 * each index. deserialize reads elements in whatever order the decoder reports them, collects the
 * values in locals, records in a bitmask which indices arrived, and passes both to the BadgeColors
 * constructor. serialize reads the same fields back from a BadgeColors and writes them in index
 * order. Renaming, inserting or reordering an element means changing the descriptor, the array,
 * the decode switch and the encode calls together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for 28 elements: indices 0-23 are ints, 24 is the continuous flag and 25-27 are
 * KeyStyle values. The names below, childSerializers, deserialize and serialize must all keep these indices in the same
 * order.
 */
public final class ThemeSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already assigned when the block passes
     * it to the descriptor. Placing it below the block would hand the descriptor null.
     */
    public static final ThemeSerializer INSTANCE = new ThemeSerializer();
    /**
     * Built once when the class loads and returned by getDescriptor. beginStructure and every
     * element call use this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 28 passed here must equal the number of addElement(...) calls below and the length of the
        // array returned by childSerializers().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.keyboard.Theme", INSTANCE, 28);
        // Call order fixes the element index, so key is 0 and prominentKey is 27. The false
        // argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("keyPressed", false);
        pluginGeneratedSerialDescriptor.addElement("card", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("secondaryLabel", false);
        pluginGeneratedSerialDescriptor.addElement("prominent", false);
        pluginGeneratedSerialDescriptor.addElement("prominentLabel", false);
        pluginGeneratedSerialDescriptor.addElement("shadow", false);
        pluginGeneratedSerialDescriptor.addElement("glass", false);
        pluginGeneratedSerialDescriptor.addElement("rim", false);
        pluginGeneratedSerialDescriptor.addElement("candidate", false);
        pluginGeneratedSerialDescriptor.addElement("candidateHighlighted", false);
        pluginGeneratedSerialDescriptor.addElement("candidatePill", false);
        pluginGeneratedSerialDescriptor.addElement("candidateDivider", false);
        pluginGeneratedSerialDescriptor.addElement("expander", false);
        pluginGeneratedSerialDescriptor.addElement("mic", false);
        pluginGeneratedSerialDescriptor.addElement("micGlyph", false);
        pluginGeneratedSerialDescriptor.addElement("record", false);
        pluginGeneratedSerialDescriptor.addElement("searchField", false);
        pluginGeneratedSerialDescriptor.addElement("bubble", false);
        pluginGeneratedSerialDescriptor.addElement("bubbleLabel", false);
        pluginGeneratedSerialDescriptor.addElement("selection", false);
        pluginGeneratedSerialDescriptor.addElement("selectionLabel", false);
        pluginGeneratedSerialDescriptor.addElement("chatBubble", false);
        // continuous is index 24 and the only Boolean. The last three names take the KeyStyle
        // slots 25 to 27.
        pluginGeneratedSerialDescriptor.addElement("continuous", false);
        pluginGeneratedSerialDescriptor.addElement("letter", false);
        pluginGeneratedSerialDescriptor.addElement("function", false);
        pluginGeneratedSerialDescriptor.addElement("prominentKey", false);
        // The field is assigned only after all 28 elements have been added.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position is the element index: IntSerializer.INSTANCE for indices 0-23, BooleanSerializer.INSTANCE at 24 and
        // KeyStyleSerializer at 25-27.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Position n in this array must hold the serializer for element n.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                BooleanSerializer.INSTANCE, KeyStyleSerializer.INSTANCE, KeyStyleSerializer.INSTANCE, KeyStyleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The shared descriptor is kept in a local and used for beginStructure, every decode call
        // and endStructure.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The KeyStyle locals start as null and are passed back as the previous value to
        // decodeSerializableElement, so the first read of each one is given null.
        KeyStyle prominentKey = null;
        KeyStyle function = null;
        KeyStyle letter = null;
        boolean continuous = false;
        // bit n is set once element n was read
        int mask = 0;
        // Int elements absent from the input stay 0 here. Only the mask tells BadgeColors whether
        // a 0 was read or left at its default.
        int key = 0;
        int keyPressed = 0;
        int card = 0;
        int label = 0;
        int secondaryLabel = 0;
        int prominent = 0;
        int prominentLabel = 0;
        int shadow = 0;
        int glass = 0;
        int rim = 0;
        int candidate = 0;
        int candidateHighlighted = 0;
        int candidatePill = 0;
        int candidateDivider = 0;
        int expander = 0;
        int mic = 0;
        int micGlyph = 0;
        int record = 0;
        int searchField = 0;
        int bubble = 0;
        int bubbleLabel = 0;
        int selection = 0;
        int selectionLabel = 0;
        int chatBubble = 0;
        // The loop runs until decodeElementIndex returns -1, which kotlinx.serialization uses to
        // signal that no elements remain.
        boolean z = true;
        while (z) {
            // The returned index selects the case. Each case stores one value and sets bit index
            // of mask, so case 5 adds 32 (1 << 5).
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each decode call is given the same index as its case label. If the two
                    // disagree, the value is read for the wrong element.
                    key = composite.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    keyPressed = composite.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    card = composite.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    label = composite.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    secondaryLabel = composite.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    prominent = composite.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    prominentLabel = composite.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    shadow = composite.decodeIntElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    glass = composite.decodeIntElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    rim = composite.decodeIntElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    candidate = composite.decodeIntElement(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    candidateHighlighted = composite.decodeIntElement(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    candidatePill = composite.decodeIntElement(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    candidateDivider = composite.decodeIntElement(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    expander = composite.decodeIntElement(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    mic = composite.decodeIntElement(serialDescriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    micGlyph = composite.decodeIntElement(serialDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    record = composite.decodeIntElement(serialDescriptor, 17);
                    // record is index 17, so its bit is 131072 (1 << 17).
                    mask |= 131072;
                    break;
                case 18:
                    searchField = composite.decodeIntElement(serialDescriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    bubble = composite.decodeIntElement(serialDescriptor, 19);
                    mask |= 524288;
                    break;
                case 20:
                    bubbleLabel = composite.decodeIntElement(serialDescriptor, 20);
                    mask |= 1048576;
                    break;
                case 21:
                    selection = composite.decodeIntElement(serialDescriptor, 21);
                    mask |= 2097152;
                    break;
                case 22:
                    selectionLabel = composite.decodeIntElement(serialDescriptor, 22);
                    mask |= 4194304;
                    break;
                case 23:
                    chatBubble = composite.decodeIntElement(serialDescriptor, 23);
                    mask |= 8388608;
                    break;
                case 24:
                    // Element 24 is read as a Boolean and sets bit 16777216 (1 << 24).
                    continuous = composite.decodeBooleanElement(serialDescriptor, 24);
                    mask |= 16777216;
                    break;
                case 25:
                    // The KeyStyle read earlier for this index, or null, is passed in as the
                    // previous value.
                    letter = (KeyStyle) composite.decodeSerializableElement(serialDescriptor, 25, KeyStyleSerializer.INSTANCE, letter);
                    mask |= 33554432;
                    break;
                case 26:
                    function = (KeyStyle) composite.decodeSerializableElement(serialDescriptor, 26, KeyStyleSerializer.INSTANCE, function);
                    mask |= 67108864;
                    break;
                case 27:
                    prominentKey = (KeyStyle) composite.decodeSerializableElement(serialDescriptor, 27, KeyStyleSerializer.INSTANCE, prominentKey);
                    // This is the highest bit, 134217728 (1 << 27). Input holding all 28 elements
                    // gives mask 268435455, which is 2^28 - 1.
                    mask |= 134217728;
                    break;
                default:
                    // An index outside 0-27 goes to throwUnknownField, and decoding returns null without
                    // calling endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after -1 and closes the structure opened by beginStructure.
        composite.endStructure(serialDescriptor);
        // mask is the first argument. For input holding only key and continuous it is 1 | 16777216
        // = 16777217, the other ints arrive as 0 and the KeyStyle values arrive as null.
        return new BadgeColors(mask, key, keyPressed, card, label, secondaryLabel, prominent, prominentLabel, shadow,
                glass, rim, candidate, candidateHighlighted, candidatePill, candidateDivider, expander, mic, micGlyph,
                record, searchField, bubble, bubbleLabel, selection, selectionLabel, chatBubble, continuous, letter,
                function, prominentKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one shared descriptor, so callers see the same element names and indices
        // that serialize and deserialize use.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A value of any other type fails this cast with ClassCastException.
        BadgeColors value = (BadgeColors) o;
        // getClass() on a null value throws NullPointerException before any structure is begun on
        // the encoder.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // The CompositeEncoder returned here receives every element call below.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // All 28 elements are written on every call, in index order, whatever their values; none
        // is left out as a default.
        output.encodeIntElement(serialDescriptor, 0, value.key);
        output.encodeIntElement(serialDescriptor, 1, value.keyPressed);
        output.encodeIntElement(serialDescriptor, 2, value.card);
        output.encodeIntElement(serialDescriptor, 3, value.label);
        output.encodeIntElement(serialDescriptor, 4, value.secondaryLabel);
        output.encodeIntElement(serialDescriptor, 5, value.prominent);
        output.encodeIntElement(serialDescriptor, 6, value.prominentLabel);
        output.encodeIntElement(serialDescriptor, 7, value.shadow);
        output.encodeIntElement(serialDescriptor, 8, value.glass);
        output.encodeIntElement(serialDescriptor, 9, value.rim);
        output.encodeIntElement(serialDescriptor, 10, value.candidate);
        output.encodeIntElement(serialDescriptor, 11, value.candidateHighlighted);
        output.encodeIntElement(serialDescriptor, 12, value.candidatePill);
        output.encodeIntElement(serialDescriptor, 13, value.candidateDivider);
        output.encodeIntElement(serialDescriptor, 14, value.expander);
        output.encodeIntElement(serialDescriptor, 15, value.mic);
        output.encodeIntElement(serialDescriptor, 16, value.micGlyph);
        output.encodeIntElement(serialDescriptor, 17, value.record);
        output.encodeIntElement(serialDescriptor, 18, value.searchField);
        output.encodeIntElement(serialDescriptor, 19, value.bubble);
        output.encodeIntElement(serialDescriptor, 20, value.bubbleLabel);
        output.encodeIntElement(serialDescriptor, 21, value.selection);
        output.encodeIntElement(serialDescriptor, 22, value.selectionLabel);
        output.encodeIntElement(serialDescriptor, 23, value.chatBubble);
        // Element 24 is written with encodeBooleanElement, which pairs with decodeBooleanElement in deserialize(). The KeyStyle elements use the
        // same serializer for writing as for reading.
        output.encodeBooleanElement(serialDescriptor, 24, value.continuous);
        // The three KeyStyle elements go through KeyStyleSerializer.INSTANCE in the order 25, 26,
        // 27.
        output.encodeSerializableElement(serialDescriptor, 25, KeyStyleSerializer.INSTANCE, value.letter);
        output.encodeSerializableElement(serialDescriptor, 26, KeyStyleSerializer.INSTANCE, value.function);
        output.encodeSerializableElement(serialDescriptor, 27, KeyStyleSerializer.INSTANCE, value.prominentKey);
        // endStructure closes the structure begun above and must come after the last element.
        output.endStructure(serialDescriptor);
    }
}

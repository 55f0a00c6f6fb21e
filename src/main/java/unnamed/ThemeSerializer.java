package unnamed;

/**
 * Serializer for 28 elements: indices 0-23 are ints, 24 is the continuous flag and 25-27 are
 * KeyStyle values. The names below, a(), b() and d() must all keep these indices in the same
 * order.
 */
public final class ThemeSerializer implements eq0 {
    public static final ThemeSerializer INSTANCE = new ThemeSerializer();
    private static final qf2 descriptor;

    static {
        // The 28 passed here must equal the number of l(...) calls below and the length of the
        // array returned by a().
        q02 pluginGeneratedSerialDescriptor = new q02("com.example.iikb.keyboard.Theme", INSTANCE, 28);
        pluginGeneratedSerialDescriptor.l("key", false);
        pluginGeneratedSerialDescriptor.l("keyPressed", false);
        pluginGeneratedSerialDescriptor.l("card", false);
        pluginGeneratedSerialDescriptor.l("label", false);
        pluginGeneratedSerialDescriptor.l("secondaryLabel", false);
        pluginGeneratedSerialDescriptor.l("prominent", false);
        pluginGeneratedSerialDescriptor.l("prominentLabel", false);
        pluginGeneratedSerialDescriptor.l("shadow", false);
        pluginGeneratedSerialDescriptor.l("glass", false);
        pluginGeneratedSerialDescriptor.l("rim", false);
        pluginGeneratedSerialDescriptor.l("candidate", false);
        pluginGeneratedSerialDescriptor.l("candidateHighlighted", false);
        pluginGeneratedSerialDescriptor.l("candidatePill", false);
        pluginGeneratedSerialDescriptor.l("candidateDivider", false);
        pluginGeneratedSerialDescriptor.l("expander", false);
        pluginGeneratedSerialDescriptor.l("mic", false);
        pluginGeneratedSerialDescriptor.l("micGlyph", false);
        pluginGeneratedSerialDescriptor.l("record", false);
        pluginGeneratedSerialDescriptor.l("searchField", false);
        pluginGeneratedSerialDescriptor.l("bubble", false);
        pluginGeneratedSerialDescriptor.l("bubbleLabel", false);
        pluginGeneratedSerialDescriptor.l("selection", false);
        pluginGeneratedSerialDescriptor.l("selectionLabel", false);
        pluginGeneratedSerialDescriptor.l("chatBubble", false);
        pluginGeneratedSerialDescriptor.l("continuous", false);
        pluginGeneratedSerialDescriptor.l("letter", false);
        pluginGeneratedSerialDescriptor.l("function", false);
        pluginGeneratedSerialDescriptor.l("prominentKey", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final a51[] a() {
        // Array position is the element index: d11.a for indices 0-23, fk.a at 24 and
        // KeyStyleSerializer at 25-27.
        d11 intSerializer = d11.a;
        return new a51[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                fk.a, KeyStyleSerializer.INSTANCE, KeyStyleSerializer.INSTANCE, KeyStyleSerializer.INSTANCE};
    }

    @Override
    public final Object b(j60 decoder) {
        qf2 serialDescriptor = descriptor;
        r00 composite = decoder.z(serialDescriptor);
        KeyStyle prominentKey = null;
        KeyStyle function = null;
        KeyStyle letter = null;
        boolean continuous = false;
        // bit n is set once element n was read
        int mask = 0;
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
        boolean z = true;
        while (z) {
            // A return of -1 ends the loop; any other value selects which element to read next.
            int index = composite.h(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    key = composite.v(serialDescriptor, 0);
                    // Bit n is 1 << n, so element 0 sets 1 and element 27 sets 134217728. Reading
                    // all 28 gives 0x0FFFFFFF; reading only key and card gives 1 | 4 = 5.
                    mask |= 1;
                    break;
                case 1:
                    keyPressed = composite.v(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    card = composite.v(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    label = composite.v(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    secondaryLabel = composite.v(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    prominent = composite.v(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    prominentLabel = composite.v(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    shadow = composite.v(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    glass = composite.v(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    rim = composite.v(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    candidate = composite.v(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    candidateHighlighted = composite.v(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    candidatePill = composite.v(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    candidateDivider = composite.v(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    expander = composite.v(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    mic = composite.v(serialDescriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    micGlyph = composite.v(serialDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    record = composite.v(serialDescriptor, 17);
                    mask |= 131072;
                    break;
                case 18:
                    searchField = composite.v(serialDescriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    bubble = composite.v(serialDescriptor, 19);
                    mask |= 524288;
                    break;
                case 20:
                    bubbleLabel = composite.v(serialDescriptor, 20);
                    mask |= 1048576;
                    break;
                case 21:
                    selection = composite.v(serialDescriptor, 21);
                    mask |= 2097152;
                    break;
                case 22:
                    selectionLabel = composite.v(serialDescriptor, 22);
                    mask |= 4194304;
                    break;
                case 23:
                    chatBubble = composite.v(serialDescriptor, 23);
                    mask |= 8388608;
                    break;
                case 24:
                    continuous = composite.q(serialDescriptor, 24);
                    mask |= 16777216;
                    break;
                case 25:
                    // The value decoded so far is passed back in, so a repeated KeyStyle element
                    // is read with the earlier value available. For the ints and the flag, a
                    // repeat simply overwrites.
                    letter = (KeyStyle) composite.u(serialDescriptor, 25, KeyStyleSerializer.INSTANCE, letter);
                    mask |= 33554432;
                    break;
                case 26:
                    function = (KeyStyle) composite.u(serialDescriptor, 26, KeyStyleSerializer.INSTANCE, function);
                    mask |= 67108864;
                    break;
                case 27:
                    prominentKey = (KeyStyle) composite.u(serialDescriptor, 27, KeyStyleSerializer.INSTANCE, prominentKey);
                    mask |= 134217728;
                    break;
                default:
                    // An index outside 0-27 goes to b52.b, and decoding returns null without
                    // calling p.
                    b52.b(index);
                    return null;
            }
        }
        // p runs only after -1 and closes the structure opened by z.
        composite.p(serialDescriptor);
        // mask goes first, followed by the 28 values in index order.
        return new BadgeColors(mask, key, keyPressed, card, label, secondaryLabel, prominent, prominentLabel, shadow,
                glass, rim, candidate, candidateHighlighted, candidatePill, candidateDivider, expander, mic, micGlyph,
                record, searchField, bubble, bubbleLabel, selection, selectionLabel, chatBubble, continuous, letter,
                function, prominentKey);
    }

    @Override
    public final qf2 c() {
        return descriptor;
    }

    @Override
    public final void d(tm2 encoder, Object o) {
        BadgeColors value = (BadgeColors) o;
        // A null value fails here with NullPointerException before anything is written.
        value.getClass();
        qf2 serialDescriptor = descriptor;
        tm2 output = encoder.a(serialDescriptor);
        output.m(0, value.key, serialDescriptor);
        output.m(1, value.keyPressed, serialDescriptor);
        output.m(2, value.card, serialDescriptor);
        output.m(3, value.label, serialDescriptor);
        output.m(4, value.secondaryLabel, serialDescriptor);
        output.m(5, value.prominent, serialDescriptor);
        output.m(6, value.prominentLabel, serialDescriptor);
        output.m(7, value.shadow, serialDescriptor);
        output.m(8, value.glass, serialDescriptor);
        output.m(9, value.rim, serialDescriptor);
        output.m(10, value.candidate, serialDescriptor);
        output.m(11, value.candidateHighlighted, serialDescriptor);
        output.m(12, value.candidatePill, serialDescriptor);
        output.m(13, value.candidateDivider, serialDescriptor);
        output.m(14, value.expander, serialDescriptor);
        output.m(15, value.mic, serialDescriptor);
        output.m(16, value.micGlyph, serialDescriptor);
        output.m(17, value.record, serialDescriptor);
        output.m(18, value.searchField, serialDescriptor);
        output.m(19, value.bubble, serialDescriptor);
        output.m(20, value.bubbleLabel, serialDescriptor);
        output.m(21, value.selection, serialDescriptor);
        output.m(22, value.selectionLabel, serialDescriptor);
        output.m(23, value.chatBubble, serialDescriptor);
        // Element 24 is written with c, which pairs with q in b(). The KeyStyle elements use the
        // same serializer for writing as for reading.
        output.c(serialDescriptor, 24, value.continuous);
        output.q(serialDescriptor, 25, KeyStyleSerializer.INSTANCE, value.letter);
        output.q(serialDescriptor, 26, KeyStyleSerializer.INSTANCE, value.function);
        output.q(serialDescriptor, 27, KeyStyleSerializer.INSTANCE, value.prominentKey);
        output.v(serialDescriptor);
    }
}

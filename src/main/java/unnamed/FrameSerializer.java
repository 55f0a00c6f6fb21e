package unnamed;

import java.util.List;

/**
 * The element order here, in childSerializers, and in the Frame constructor call must stay the
 * same. Each index also selects the matching entry in Frame.lazyChildSerializers.
 */
public final class FrameSerializer implements GeneratedSerializer {
    public static final FrameSerializer INSTANCE = new FrameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 18 elements. The second argument to l marks an element optional; only menuCurrent,
        // panel, writing and expander are.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.Frame", INSTANCE, 18);
        serialDescriptor.l("layout", false);
        serialDescriptor.l("width", false);
        serialDescriptor.l("height", false);
        serialDescriptor.l("toolbar", false);
        serialDescriptor.l("caps", false);
        serialDescriptor.l("showsSuggestions", false);
        serialDescriptor.l("chips", false);
        serialDescriptor.l("emoji", false);
        serialDescriptor.l("look", false);
        serialDescriptor.l("theme", false);
        serialDescriptor.l("menuKeys", false);
        serialDescriptor.l("menu", false);
        serialDescriptor.l("menuCurrent", true);
        serialDescriptor.l("panel", true);
        serialDescriptor.l("query", false);
        serialDescriptor.l("uppercase", false);
        serialDescriptor.l("writing", true);
        serialDescriptor.l("expander", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries 4, 6, 7, 10 and 11 are read lazily here and in deserialize and serialize, so all
        // three must use the same indices.
        LazyValue[] strategies = Frame.lazyChildSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BarLayoutSerializer.INSTANCE, (KSerializer) strategies[4].getValue(), BooleanSerializer.INSTANCE, (KSerializer) strategies[6].getValue(), (KSerializer) strategies[7].getValue(), LookSerializer.INSTANCE, ThemeSerializer.INSTANCE, (KSerializer) strategies[10].getValue(), (KSerializer) strategies[11].getValue(), SerializerUtils.nullable(IntSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, SerializerUtils.nullable(StylePresetSerializer.INSTANCE), SerializerUtils.nullable(SwipeArrowSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FrameSerializer.descriptor;
        CompositeDecoder inputDecoder = decoder.z(descriptor);
        LazyValue[] strategies = Frame.lazyChildSerializers;
        String layout = null;
        double width = 0.0;
        double height = 0.0;
        BarLayout toolbar = null;
        List caps = null;
        BadgeColors theme = null;
        List menuKeys = null;
        List menu = null;
        Integer menuCurrent = null;
        String panelId = null;
        String query = null;
        StylePreset writing = null;
        SwipeArrow expander = null;
        // Bit i is set once element i has been read. For example, reading only layout and query
        // gives 1 | 16384 = 16385. Frame receives the mask along with the values.
        int mask = 0;
        boolean showSuggestions = false;
        boolean uppercase = false;
        List chips = null;
        List emoji = null;
        KeyboardLook look = null;
        // Fields never present in the input keep these initial values: null, 0.0 or false.
        boolean shouldDecode = true;
        while (shouldDecode) {
            // -1 ends the loop. Elements may arrive in any order, so each case is keyed by index,
            // not position.
            int index = inputDecoder.h(descriptor);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    layout = inputDecoder.m(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    width = inputDecoder.s(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    height = inputDecoder.s(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The previously decoded value is passed back in, so a repeated element is
                    // handed its earlier value.
                    toolbar = (BarLayout) inputDecoder.u(descriptor, 3, BarLayoutSerializer.INSTANCE, toolbar);
                    mask |= 8;
                    break;
                case 4:
                    caps = (List) inputDecoder.u(descriptor, 4, (KSerializer) strategies[4].getValue(), caps);
                    mask |= 16;
                    break;
                case 5:
                    showSuggestions = inputDecoder.q(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    chips = (List) inputDecoder.u(descriptor, 6, (KSerializer) strategies[6].getValue(), chips);
                    mask |= 64;
                    break;
                case 7:
                    emoji = (List) inputDecoder.u(descriptor, 7, (KSerializer) strategies[7].getValue(), emoji);
                    mask |= 128;
                    break;
                case 8:
                    look = (KeyboardLook) inputDecoder.u(descriptor, 8, LookSerializer.INSTANCE, look);
                    mask |= 256;
                    break;
                case 9:
                    theme = (BadgeColors) inputDecoder.u(descriptor, 9, ThemeSerializer.INSTANCE, theme);
                    mask |= 512;
                    break;
                case 10:
                    menuKeys = (List) inputDecoder.u(descriptor, 10, (KSerializer) strategies[10].getValue(), menuKeys);
                    mask |= 1024;
                    break;
                case 11:
                    menu = (List) inputDecoder.u(descriptor, 11, (KSerializer) strategies[11].getValue(), menu);
                    mask |= 2048;
                    break;
                case 12:
                    // Elements 12, 13, 16 and 17 use g and can hold null. The others use u, m, s
                    // or q.
                    menuCurrent = (Integer) inputDecoder.g(descriptor, 12, IntSerializer.INSTANCE, menuCurrent);
                    mask |= 4096;
                    break;
                case 13:
                    panelId = (String) inputDecoder.g(descriptor, 13, StringSerializer.INSTANCE, panelId);
                    mask |= 8192;
                    break;
                case 14:
                    query = inputDecoder.m(descriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    uppercase = inputDecoder.q(descriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    writing = (StylePreset) inputDecoder.g(descriptor, 16, StylePresetSerializer.INSTANCE, writing);
                    mask |= 65536;
                    break;
                case 17:
                    expander = (SwipeArrow) inputDecoder.g(descriptor, 17, SwipeArrowSerializer.INSTANCE, expander);
                    mask |= 131072;
                    break;
                default:
                    // An index outside 0..17 is reported and the method returns null.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        inputDecoder.p(descriptor);
        return new Frame(mask, layout, width, height, toolbar, caps, showSuggestions, chips, emoji, look, theme, menuKeys, menu, menuCurrent, panelId, query, uppercase, writing, expander);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object input) {
        Frame frame = (Frame) input;
        // Throws NullPointerException for a null frame before anything is encoded.
        frame.getClass();
        SerialDescriptor descriptor = FrameSerializer.descriptor;
        Encoder outputEncoder = encoder.a(descriptor);
        LazyValue[] strategies = Frame.lazyChildSerializers;
        String layout = frame.layout;
        SwipeArrow expander = frame.expander;
        StylePreset writing = frame.writing;
        String panelId = frame.panel;
        Integer menuCurrent = frame.menuCurrent;
        outputEncoder.u(descriptor, 0, layout);
        outputEncoder.g(descriptor, 1, frame.width);
        outputEncoder.g(descriptor, 2, frame.height);
        outputEncoder.q(descriptor, 3, BarLayoutSerializer.INSTANCE, frame.toolbar);
        outputEncoder.q(descriptor, 4, (KSerializer) strategies[4].getValue(), frame.caps);
        outputEncoder.c(descriptor, 5, frame.showsSuggestions);
        outputEncoder.q(descriptor, 6, (KSerializer) strategies[6].getValue(), frame.chips);
        outputEncoder.q(descriptor, 7, (KSerializer) strategies[7].getValue(), frame.emoji);
        outputEncoder.q(descriptor, 8, LookSerializer.INSTANCE, frame.look);
        outputEncoder.q(descriptor, 9, ThemeSerializer.INSTANCE, frame.theme);
        outputEncoder.q(descriptor, 10, (KSerializer) strategies[10].getValue(), frame.menuKeys);
        outputEncoder.q(descriptor, 11, (KSerializer) strategies[11].getValue(), frame.menu);
        // Optional elements are skipped when null, unless w(descriptor) returns true. Required
        // elements are always written.
        if (outputEncoder.w(descriptor) || menuCurrent != null) {
            outputEncoder.p(descriptor, 12, IntSerializer.INSTANCE, menuCurrent);
        }
        if (outputEncoder.w(descriptor) || panelId != null) {
            outputEncoder.p(descriptor, 13, StringSerializer.INSTANCE, panelId);
        }
        outputEncoder.u(descriptor, 14, frame.query);
        outputEncoder.c(descriptor, 15, frame.uppercase);
        if (outputEncoder.w(descriptor) || writing != null) {
            outputEncoder.p(descriptor, 16, StylePresetSerializer.INSTANCE, writing);
        }
        if (outputEncoder.w(descriptor) || expander != null) {
            outputEncoder.p(descriptor, 17, SwipeArrowSerializer.INSTANCE, expander);
        }
        outputEncoder.v(descriptor);
    }
}

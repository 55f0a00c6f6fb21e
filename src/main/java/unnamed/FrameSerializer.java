/*
 * Converts Frame objects to and from any kotlinx.serialization format as a structure of 18 indexed
 * elements. The descriptor is built once at class load and shared by every call. childSerializers,
 * deserialize and serialize all pick each element's serializer by the same index, and the
 * list-typed ones (4, 6, 7, 10, 11) come lazily from Frame.typeSerializers. Decoding accepts
 * elements in any order, records which ones arrived in a bit mask, and hands that mask with all
 * values to the Frame constructor. Encoding writes elements in index order inside one
 * beginStructure and endStructure pair.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * The element order here, in childSerializers, and in the Frame constructor call must stay the
 * same. Each index also selects the matching entry in Frame.typeSerializers.
 */
public final class FrameSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is already set when it is passed to the
     * descriptor. Static initializers run in source order, so moving this line below the block
     * would pass null.
     */
    public static final FrameSerializer INSTANCE = new FrameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 18 elements. The second argument to addElement marks an element optional; only menuCurrent,
        // panel, writing and expander are.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.Frame", INSTANCE, 18);
        serialDescriptor.addElement("layout", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("toolbar", false);
        serialDescriptor.addElement("caps", false);
        serialDescriptor.addElement("showsSuggestions", false);
        serialDescriptor.addElement("chips", false);
        serialDescriptor.addElement("emoji", false);
        serialDescriptor.addElement("look", false);
        serialDescriptor.addElement("theme", false);
        serialDescriptor.addElement("menuKeys", false);
        serialDescriptor.addElement("menu", false);
        serialDescriptor.addElement("menuCurrent", true);
        serialDescriptor.addElement("panel", true);
        serialDescriptor.addElement("query", false);
        serialDescriptor.addElement("uppercase", false);
        serialDescriptor.addElement("writing", true);
        serialDescriptor.addElement("expander", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries of Frame.typeSerializers are read at the index of the element they serve.
        // getValue resolves each Lazy on first use, and this method touches only indices 4, 6, 7,
        // 10 and 11.
        Lazy[] strategies = Frame.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals element index. Elements 12, 13, 16 and 17 get nullable wrappers to
        // match the nullable decode and encode calls, while elements 0, 13 and 14 all build on the
        // one StringSerializer.
        return new KSerializer[]{stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BarLayoutSerializer.INSTANCE, (KSerializer) strategies[4].getValue(), BooleanSerializer.INSTANCE, (KSerializer) strategies[6].getValue(), (KSerializer) strategies[7].getValue(), LookSerializer.INSTANCE, ThemeSerializer.INSTANCE, (KSerializer) strategies[10].getValue(), (KSerializer) strategies[11].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StylePresetSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SwipeArrowSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FrameSerializer.descriptor;
        // Every element read must happen between beginStructure and the endStructure call after
        // the loop.
        CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
        Lazy[] strategies = Frame.typeSerializers;
        // Each local keeps this placeholder (null, 0.0 or false) when its element never appears in
        // the input, and the matching bit in mask then stays clear.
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
        // Bit i is set when element i is read. Input holding only layout, height and query gives 1
        // | 4 | 16384 = 16389.
        int mask = 0;
        boolean showSuggestions = false;
        boolean uppercase = false;
        List chips = null;
        List emoji = null;
        KeyboardLook look = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            // Formats may return indices in any order. A repeated index overwrites the earlier
            // value, and serializable elements receive the current value as their previous value.
            int index = inputDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    layout = inputDecoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    width = inputDecoder.decodeDoubleElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    height = inputDecoder.decodeDoubleElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    toolbar = (BarLayout) inputDecoder.decodeSerializableElement(descriptor, 3, BarLayoutSerializer.INSTANCE, toolbar);
                    mask |= 8;
                    break;
                case 4:
                    caps = (List) inputDecoder.decodeSerializableElement(descriptor, 4, (KSerializer) strategies[4].getValue(), caps);
                    mask |= 16;
                    break;
                case 5:
                    showSuggestions = inputDecoder.decodeBooleanElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    chips = (List) inputDecoder.decodeSerializableElement(descriptor, 6, (KSerializer) strategies[6].getValue(), chips);
                    mask |= 64;
                    break;
                case 7:
                    emoji = (List) inputDecoder.decodeSerializableElement(descriptor, 7, (KSerializer) strategies[7].getValue(), emoji);
                    mask |= 128;
                    break;
                case 8:
                    look = (KeyboardLook) inputDecoder.decodeSerializableElement(descriptor, 8, LookSerializer.INSTANCE, look);
                    mask |= 256;
                    break;
                case 9:
                    theme = (BadgeColors) inputDecoder.decodeSerializableElement(descriptor, 9, ThemeSerializer.INSTANCE, theme);
                    mask |= 512;
                    break;
                case 10:
                    menuKeys = (List) inputDecoder.decodeSerializableElement(descriptor, 10, (KSerializer) strategies[10].getValue(), menuKeys);
                    mask |= 1024;
                    break;
                case 11:
                    menu = (List) inputDecoder.decodeSerializableElement(descriptor, 11, (KSerializer) strategies[11].getValue(), menu);
                    mask |= 2048;
                    break;
                case 12:
                    // Elements 12, 13, 16 and 17 use decodeNullableSerializableElement and can hold null. The others use
                    // decodeSerializableElement, decodeStringElement, decodeDoubleElement or decodeBooleanElement.
                    menuCurrent = (Integer) inputDecoder.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, menuCurrent);
                    mask |= 4096;
                    break;
                case 13:
                    panelId = (String) inputDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, panelId);
                    mask |= 8192;
                    break;
                case 14:
                    query = inputDecoder.decodeStringElement(descriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    uppercase = inputDecoder.decodeBooleanElement(descriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    writing = (StylePreset) inputDecoder.decodeNullableSerializableElement(descriptor, 16, StylePresetSerializer.INSTANCE, writing);
                    mask |= 65536;
                    break;
                case 17:
                    expander = (SwipeArrow) inputDecoder.decodeNullableSerializableElement(descriptor, 17, SwipeArrowSerializer.INSTANCE, expander);
                    mask |= 131072;
                    break;
                default:
                    // Indices outside 0 to 17 go to throwUnknownField; if that call returns,
                    // deserialize returns null without calling endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // Reached only after the loop sees -1, so the structure is closed here before the Frame is
        // built.
        inputDecoder.endStructure(descriptor);
        // mask comes first, then the values in element order 0 to 17; for example showSuggestions,
        // element 5, sits between caps and chips.
        return new Frame(mask, layout, width, height, toolbar, caps, showSuggestions, chips, emoji, look, theme, menuKeys, menu, menuCurrent, panelId, query, uppercase, writing, expander);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object input) {
        Frame frame = (Frame) input;
        // getClass throws NullPointerException on a null input before any output is begun.
        frame.getClass();
        SerialDescriptor descriptor = FrameSerializer.descriptor;
        CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
        Lazy[] strategies = Frame.typeSerializers;
        String layout = frame.layout;
        // expander, writing, panel and menuCurrent are the optional elements. Each is read once
        // into a local, and that local serves both the null test and the write below.
        SwipeArrow expander = frame.expander;
        StylePreset writing = frame.writing;
        String panelId = frame.panel;
        Integer menuCurrent = frame.menuCurrent;
        // Elements are written in ascending index order, the order the descriptor declares them.
        outputEncoder.encodeStringElement(descriptor, 0, layout);
        outputEncoder.encodeDoubleElement(descriptor, 1, frame.width);
        outputEncoder.encodeDoubleElement(descriptor, 2, frame.height);
        // Non-primitive elements are written with the serializer that childSerializers lists for
        // the same index, so a change to one must be mirrored in the other.
        outputEncoder.encodeSerializableElement(descriptor, 3, BarLayoutSerializer.INSTANCE, frame.toolbar);
        outputEncoder.encodeSerializableElement(descriptor, 4, (KSerializer) strategies[4].getValue(), frame.caps);
        outputEncoder.encodeBooleanElement(descriptor, 5, frame.showsSuggestions);
        outputEncoder.encodeSerializableElement(descriptor, 6, (KSerializer) strategies[6].getValue(), frame.chips);
        outputEncoder.encodeSerializableElement(descriptor, 7, (KSerializer) strategies[7].getValue(), frame.emoji);
        outputEncoder.encodeSerializableElement(descriptor, 8, LookSerializer.INSTANCE, frame.look);
        outputEncoder.encodeSerializableElement(descriptor, 9, ThemeSerializer.INSTANCE, frame.theme);
        outputEncoder.encodeSerializableElement(descriptor, 10, (KSerializer) strategies[10].getValue(), frame.menuKeys);
        outputEncoder.encodeSerializableElement(descriptor, 11, (KSerializer) strategies[11].getValue(), frame.menu);
        // Optional elements are skipped when null, unless shouldEncodeElementDefault returns true. Required
        // elements are always written.
        if (outputEncoder.shouldEncodeElementDefault(descriptor, 12) || menuCurrent != null) {
            // Example: a Frame with menuCurrent null, under a format whose
            // shouldEncodeElementDefault is false, omits element 12. Decoding that output leaves
            // menuCurrent null and bit 4096 of mask clear.
            outputEncoder.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, menuCurrent);
        }
        if (outputEncoder.shouldEncodeElementDefault(descriptor, 13) || panelId != null) {
            outputEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, panelId);
        }
        // query (14) and uppercase (15) sit between the optional pairs 12 and 13 and 16 and 17 in
        // index order.
        outputEncoder.encodeStringElement(descriptor, 14, frame.query);
        outputEncoder.encodeBooleanElement(descriptor, 15, frame.uppercase);
        if (outputEncoder.shouldEncodeElementDefault(descriptor, 16) || writing != null) {
            outputEncoder.encodeNullableSerializableElement(descriptor, 16, StylePresetSerializer.INSTANCE, writing);
        }
        if (outputEncoder.shouldEncodeElementDefault(descriptor, 17) || expander != null) {
            outputEncoder.encodeNullableSerializableElement(descriptor, 17, SwipeArrowSerializer.INSTANCE, expander);
        }
        // endStructure closes the structure opened by beginStructure; elements skipped above leave
        // no trace in the output.
        outputEncoder.endStructure(descriptor);
    }
}

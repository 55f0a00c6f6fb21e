/*
 * Converts BarLayout to and from any kotlinx.serialization format through a 23-element descriptor
 * built once at class load. deserialize takes elements in whatever order the input gives them,
 * records each one read as a bit in seen, and hands the values and that mask to BarLayout's
 * constructor. serialize writes the elements in index order. It leaves out the three nullable
 * Bounds3 elements (more, mic, style) while they are null, unless the format asks for defaults.
 * Element indexes tie the descriptor, childSerializers and both methods together, so all four must
 * change together.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * One shared instance with no state; BarLayoutCompanion.serializer() hands out this same INSTANCE.
 */
public final class BarLayoutSerializer implements GeneratedSerializer {
    public static final BarLayoutSerializer INSTANCE = new BarLayoutSerializer();
    /**
     * Filled in the static block below and shared by every call, since the descriptor depends on
     * nothing per value.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The first argument is the serial name some formats record. 23 is the element count and
        // must match the addElement calls that follow, whose order fixes each element's index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenrerio.iikb.keyboard.BarLayout", INSTANCE, 23);
        serialDescriptor.addElement("top", false);
        serialDescriptor.addElement("bar", false);
        serialDescriptor.addElement("button", false);
        serialDescriptor.addElement("glyph", false);
        serialDescriptor.addElement("pitch", false);
        serialDescriptor.addElement("results", false);
        serialDescriptor.addElement("field", false);
        serialDescriptor.addElement("panelHeight", false);
        serialDescriptor.addElement("compact", false);
        serialDescriptor.addElement("blockMinX", false);
        serialDescriptor.addElement("blockMaxX", false);
        serialDescriptor.addElement("minX", false);
        serialDescriptor.addElement("maxX", false);
        // The second argument true marks an element optional, so an input may leave it out: here
        // more, keysMinX, mic and style, at indexes 13, 14, 15 and 22.
        serialDescriptor.addElement("more", true);
        serialDescriptor.addElement("keysMinX", true);
        serialDescriptor.addElement("mic", true);
        serialDescriptor.addElement("tools", false);
        serialDescriptor.addElement("slots", false);
        serialDescriptor.addElement("emoji", false);
        serialDescriptor.addElement("emojiBeside", false);
        serialDescriptor.addElement("cancel", false);
        serialDescriptor.addElement("recording", false);
        serialDescriptor.addElement("style", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serializes element i. Indexes 13, 15 and 22 are wrapped as nullable to match the
        // nullable decode and encode calls. Indexes 16 and 17 come from BarLayout's lazy
        // childSerializers, built on the first getValue.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Bounds3Serializer.INSTANCE), DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Bounds3Serializer.INSTANCE), (KSerializer) BarLayout.childSerializers[16].getValue(), (KSerializer) BarLayout.childSerializers[17].getValue(), Bounds3Serializer.INSTANCE, BooleanSerializer.INSTANCE, Bounds3Serializer.INSTANCE, Bounds3Serializer.INSTANCE, BuiltinSerializersKt.getNullable(Bounds3Serializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BarLayoutSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Each local holds its element's value until read; an element the input leaves out stays
        // at 0.0, false or null here.
        double top = 0.0;
        double bar = 0.0;
        double button = 0.0;
        double glyph = 0.0;
        double pitch = 0.0;
        double results = 0.0;
        double field = 0.0;
        double panelHeight = 0.0;
        boolean compact = false;
        double blockMinX = 0.0;
        double blockMaxX = 0.0;
        double minX = 0.0;
        double maxX = 0.0;
        Object more = null;
        double keysMinX = 0.0;
        Object mic = null;
        Object tools = null;
        Object slots = null;
        Object emoji = null;
        boolean emojiBeside = false;
        Object cancel = null;
        Object recording = null;
        Object style = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        // decodeElementIndex gives the index of the next element in the input's own order, which
        // for a keyed format such as JSON need not run 0 to 22. It returns -1 once the structure
        // ends.
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                // Each case i sets bit 1 << i: index 0 sets 1, index 13 sets 8192 and index 22
                // sets 4194304.
                case 0:
                    top = composite.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    bar = composite.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    button = composite.decodeDoubleElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    glyph = composite.decodeDoubleElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    pitch = composite.decodeDoubleElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    results = composite.decodeDoubleElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    field = composite.decodeDoubleElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    panelHeight = composite.decodeDoubleElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    compact = composite.decodeBooleanElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    blockMinX = composite.decodeDoubleElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    blockMaxX = composite.decodeDoubleElement(descriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    minX = composite.decodeDoubleElement(descriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    maxX = composite.decodeDoubleElement(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    // The nullable decode accepts an explicit null; more is passed as the previous
                    // value, which the decoder may use when the element repeats.
                    more = composite.decodeNullableSerializableElement(descriptor, 13, Bounds3Serializer.INSTANCE, more);
                    seen |= 8192;
                    break;
                case 14:
                    keysMinX = composite.decodeDoubleElement(descriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    mic = composite.decodeNullableSerializableElement(descriptor, 15, Bounds3Serializer.INSTANCE, mic);
                    seen |= 32768;
                    break;
                case 16:
                    // tools and slots use the same lazy serializers as childSerializers and
                    // serialize, so all three agree on how the lists are read and written.
                    tools = composite.decodeSerializableElement(descriptor, 16, (KSerializer) BarLayout.childSerializers[16].getValue(), tools);
                    seen |= 65536;
                    break;
                case 17:
                    slots = composite.decodeSerializableElement(descriptor, 17, (KSerializer) BarLayout.childSerializers[17].getValue(), slots);
                    seen |= 131072;
                    break;
                case 18:
                    // emoji, cancel and recording are read with the non-nullable call and
                    // Bounds3Serializer, unlike elements 13, 15 and 22.
                    emoji = composite.decodeSerializableElement(descriptor, 18, Bounds3Serializer.INSTANCE, emoji);
                    seen |= 262144;
                    break;
                case 19:
                    emojiBeside = composite.decodeBooleanElement(descriptor, 19);
                    seen |= 524288;
                    break;
                case 20:
                    cancel = composite.decodeSerializableElement(descriptor, 20, Bounds3Serializer.INSTANCE, cancel);
                    seen |= 1048576;
                    break;
                case 21:
                    recording = composite.decodeSerializableElement(descriptor, 21, Bounds3Serializer.INSTANCE, recording);
                    seen |= 2097152;
                    break;
                case 22:
                    style = composite.decodeNullableSerializableElement(descriptor, 22, Bounds3Serializer.INSTANCE, style);
                    seen |= 4194304;
                    break;
                // An index outside 0 to 22 goes to SerializationErrors.throwUnknownField, and no
                // BarLayout is built from the partial read.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure closes the structure begun above before the object is built, matching
        // beginStructure one for one.
        composite.endStructure(descriptor);
        // seen goes along so BarLayout's constructor can tell read elements from absent ones. The
        // bits of the 19 elements the descriptor marks required sum to 4136959, so an input
        // missing any of them leaves a gap in that mask.
        return new BarLayout(seen, top, bar, button, glyph, pitch, results, field, panelHeight, compact, blockMinX, blockMaxX, minX, maxX, (Bounds3) more, keysMinX, (Bounds3) mic, (List) tools, (List) slots, (Bounds3) emoji, emojiBeside, (Bounds3) cancel, (Bounds3) recording, (Bounds3) style);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Formats read element names, kinds and which elements are optional from this shared
        // descriptor.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a BarLayout; anything else fails this cast with ClassCastException.
        BarLayout self = (BarLayout) value;
        SerialDescriptor descriptor = BarLayoutSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written in index order with the descriptor's index, so keyed formats write
        // the names given in the static block.
        composite.encodeDoubleElement(descriptor, 0, self.top);
        composite.encodeDoubleElement(descriptor, 1, self.bar);
        composite.encodeDoubleElement(descriptor, 2, self.button);
        composite.encodeDoubleElement(descriptor, 3, self.glyph);
        composite.encodeDoubleElement(descriptor, 4, self.pitch);
        composite.encodeDoubleElement(descriptor, 5, self.results);
        composite.encodeDoubleElement(descriptor, 6, self.field);
        composite.encodeDoubleElement(descriptor, 7, self.panelHeight);
        composite.encodeBooleanElement(descriptor, 8, self.compact);
        composite.encodeDoubleElement(descriptor, 9, self.blockMinX);
        composite.encodeDoubleElement(descriptor, 10, self.blockMaxX);
        composite.encodeDoubleElement(descriptor, 11, self.minX);
        composite.encodeDoubleElement(descriptor, 12, self.maxX);
        // more is written when it is non-null, or when the format asks to encode defaults.
        // Otherwise a null more is omitted, and reading that back leaves more at null with bit
        // 8192 clear.
        if (composite.shouldEncodeElementDefault(descriptor, 13) || self.more != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, Bounds3Serializer.INSTANCE, self.more);
        }
        // keysMinX is optional in the descriptor but always written here, so every output carries
        // it.
        composite.encodeDoubleElement(descriptor, 14, self.keysMinX);
        if (composite.shouldEncodeElementDefault(descriptor, 15) || self.mic != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, Bounds3Serializer.INSTANCE, self.mic);
        }
        // tools, slots and the non-nullable Bounds3 elements are always written, with the same
        // serializers deserialize reads them with.
        composite.encodeSerializableElement(descriptor, 16, (KSerializer) BarLayout.childSerializers[16].getValue(), self.tools);
        composite.encodeSerializableElement(descriptor, 17, (KSerializer) BarLayout.childSerializers[17].getValue(), self.slots);
        composite.encodeSerializableElement(descriptor, 18, Bounds3Serializer.INSTANCE, self.emoji);
        composite.encodeBooleanElement(descriptor, 19, self.emojiBeside);
        composite.encodeSerializableElement(descriptor, 20, Bounds3Serializer.INSTANCE, self.cancel);
        composite.encodeSerializableElement(descriptor, 21, Bounds3Serializer.INSTANCE, self.recording);
        // style follows the same rule as more and mic: it is left out while null unless defaults
        // are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 22) || self.style != null) {
            composite.encodeNullableSerializableElement(descriptor, 22, Bounds3Serializer.INSTANCE, self.style);
        }
        // Closes the structure opened at the top, as every beginStructure needs.
        composite.endStructure(descriptor);
    }
}

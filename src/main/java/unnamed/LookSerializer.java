/*
 * Converts a keyboard look value, 23 double measurements and one boolean flag, to and from
 * kotlinx.serialization's structured encoding. One shared descriptor names the 24 elements. The
 * element index in it ties together the descriptor, childSerializers, the decode switch and the
 * encode calls, so all four must change together. Decoding records in a bit mask which elements
 * appeared and hands that mask, with the values, to the KeyboardLook constructor; encoding writes
 * every element in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LookSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; it is also the serializer recorded in the descriptor.
     */
    public static final LookSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LookSerializer serializer = new LookSerializer();
        INSTANCE = serializer;
        // Built once, when the class is first initialized, with room for exactly 24 elements.
        // Formats such as JSON use the element names added below as field keys.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.keyboard.Look", serializer, 24);
        // Each element is added with isOptional false, so the descriptor marks none as optional.
        // The order of these calls gives the index used in every other method.
        serialDescriptor.addElement("keyHeight", false);
        serialDescriptor.addElement("rowGap", false);
        serialDescriptor.addElement("cornerRadius", false);
        serialDescriptor.addElement("letterSize", false);
        serialDescriptor.addElement("numberRowLetterSize", false);
        serialDescriptor.addElement("labelSize", false);
        serialDescriptor.addElement("smallLabelSize", false);
        serialDescriptor.addElement("symbolSize", false);
        serialDescriptor.addElement("secondarySize", false);
        serialDescriptor.addElement("cornerSize", false);
        serialDescriptor.addElement("pairSize", false);
        serialDescriptor.addElement("letterOffset", false);
        serialDescriptor.addElement("numberRowLetterOffset", false);
        serialDescriptor.addElement("labelLift", false);
        serialDescriptor.addElement("edgeInsetX", false);
        serialDescriptor.addElement("edgeInsetY", false);
        serialDescriptor.addElement("textInset", false);
        serialDescriptor.addElement("textBaselineInset", false);
        serialDescriptor.addElement("letterBaselineInset", false);
        serialDescriptor.addElement("secondaryCapTop", false);
        serialDescriptor.addElement("pairCapTopRatio", false);
        serialDescriptor.addElement("pairBaselineRatio", false);
        serialDescriptor.addElement("numberRowHeight", false);
        serialDescriptor.addElement("dimsKeyUnderAccents", false);
        descriptor = serialDescriptor;
    }

    /**
     * Returns a new array on each call with one serializer per descriptor index: doubles for 0 to
     * 22 and the boolean serializer for 23. A format reads these to learn each element's type, so
     * their order must match the descriptor.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] strategies = new KSerializer[24];
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        strategies[0] = doubleSerializer;
        strategies[1] = doubleSerializer;
        strategies[2] = doubleSerializer;
        strategies[3] = doubleSerializer;
        strategies[4] = doubleSerializer;
        strategies[5] = doubleSerializer;
        strategies[6] = doubleSerializer;
        strategies[7] = doubleSerializer;
        strategies[8] = doubleSerializer;
        strategies[9] = doubleSerializer;
        strategies[10] = doubleSerializer;
        strategies[11] = doubleSerializer;
        strategies[12] = doubleSerializer;
        strategies[13] = doubleSerializer;
        strategies[14] = doubleSerializer;
        strategies[15] = doubleSerializer;
        strategies[16] = doubleSerializer;
        strategies[17] = doubleSerializer;
        strategies[18] = doubleSerializer;
        strategies[19] = doubleSerializer;
        strategies[20] = doubleSerializer;
        strategies[21] = doubleSerializer;
        strategies[22] = doubleSerializer;
        strategies[23] = BooleanSerializer.INSTANCE;
        return strategies;
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1, the
     * end-of-structure index. Each decoded element overwrites its local and sets bit 1 << index in
     * the mask. A repeated element therefore keeps its last value and leaves the mask unchanged.
     * Elements never reported keep 0.0 or false, their bit stays clear, and empty input ends with
     * a mask of 0.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = LookSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        double keyHeight = 0.0;
        double rowGap = 0.0;
        double cornerRadius = 0.0;
        double letterSize = 0.0;
        double numberRowLetterSize = 0.0;
        double labelSize = 0.0;
        double smallLabelSize = 0.0;
        double symbolSize = 0.0;
        double secondarySize = 0.0;
        double cornerSize = 0.0;
        double pairSize = 0.0;
        double letterOffset = 0.0;
        double numberRowLetterOffset = 0.0;
        double labelLift = 0.0;
        double edgeInsetX = 0.0;
        double edgeInsetY = 0.0;
        double textInset = 0.0;
        double textBaselineInset = 0.0;
        double letterBaselineInset = 0.0;
        double secondaryCapTop = 0.0;
        double pairCapTopRatio = 0.0;
        double pairBaselineRatio = 0.0;
        double numberRowHeight = 0.0;
        boolean dimsKeyUnderAccents = false;
        // Each bit marks a property that was decoded.
        int seen = 0;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    keyHeight = composite.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    rowGap = composite.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    cornerRadius = composite.decodeDoubleElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    letterSize = composite.decodeDoubleElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    numberRowLetterSize = composite.decodeDoubleElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                // labelSize is index 5, so its bit is 1 << 5 = 32. An input holding only keyHeight
                // and labelSize ends with seen = 1 | 32 = 33.
                case 5:
                    labelSize = composite.decodeDoubleElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    smallLabelSize = composite.decodeDoubleElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    symbolSize = composite.decodeDoubleElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    secondarySize = composite.decodeDoubleElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    cornerSize = composite.decodeDoubleElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    pairSize = composite.decodeDoubleElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    letterOffset = composite.decodeDoubleElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    numberRowLetterOffset = composite.decodeDoubleElement(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    labelLift = composite.decodeDoubleElement(serialDescriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    edgeInsetX = composite.decodeDoubleElement(serialDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    edgeInsetY = composite.decodeDoubleElement(serialDescriptor, 15);
                    seen |= 32768;
                    break;
                case 16:
                    textInset = composite.decodeDoubleElement(serialDescriptor, 16);
                    seen |= 65536;
                    break;
                case 17:
                    textBaselineInset = composite.decodeDoubleElement(serialDescriptor, 17);
                    seen |= 131072;
                    break;
                case 18:
                    letterBaselineInset = composite.decodeDoubleElement(serialDescriptor, 18);
                    seen |= 262144;
                    break;
                case 19:
                    secondaryCapTop = composite.decodeDoubleElement(serialDescriptor, 19);
                    seen |= 524288;
                    break;
                case 20:
                    pairCapTopRatio = composite.decodeDoubleElement(serialDescriptor, 20);
                    seen |= 1048576;
                    break;
                case 21:
                    pairBaselineRatio = composite.decodeDoubleElement(serialDescriptor, 21);
                    seen |= 2097152;
                    break;
                // Unlike the cases above, the bit (1 << 22) is set before the decode call. The
                // mask comes out the same whenever that call returns.
                case 22:
                    seen |= 4194304;
                    numberRowHeight = composite.decodeDoubleElement(serialDescriptor, 22);
                    break;
                case 23:
                    seen |= 8388608;
                    dimsKeyUnderAccents = composite.decodeBooleanElement(serialDescriptor, 23);
                    break;
                default:
                    // Any index outside 0..23 goes to SerializationErrors.throwUnknownField. The null return is
                    // reached only if that call comes back.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }

        // The structure is closed only after the loop sees -1, before the value is built.
        composite.endStructure(serialDescriptor);
        // The mask goes first, then the 24 values in descriptor index order.
        return new KeyboardLook(seen, keyHeight, rowGap, cornerRadius, letterSize, numberRowLetterSize, labelSize, smallLabelSize, symbolSize, secondarySize, cornerSize, pairSize, letterOffset, numberRowLetterOffset, labelLift, edgeInsetX, edgeInsetY, textInset, textBaselineInset, letterBaselineInset, secondaryCapTop, pairCapTopRatio, pairBaselineRatio, numberRowHeight, dimsKeyUnderAccents);
    }

    /**
     * The same instance that deserialize and serialize hand to the decoder and encoder.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return LookSerializer.descriptor;
    }

    /**
     * Casts the value to KeyboardLook, so any other type raises ClassCastException. Writes all 24
     * elements in index order and skips none that hold zero or false, so the output always carries
     * every element, and deserialize sets every bit of the mask.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeyboardLook self = (KeyboardLook) obj;
        SerialDescriptor serialDescriptor = LookSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeDoubleElement(serialDescriptor, 0, self.keyHeight);
        composite.encodeDoubleElement(serialDescriptor, 1, self.rowGap);
        composite.encodeDoubleElement(serialDescriptor, 2, self.cornerRadius);
        composite.encodeDoubleElement(serialDescriptor, 3, self.letterSize);
        composite.encodeDoubleElement(serialDescriptor, 4, self.numberRowLetterSize);
        composite.encodeDoubleElement(serialDescriptor, 5, self.labelSize);
        composite.encodeDoubleElement(serialDescriptor, 6, self.smallLabelSize);
        composite.encodeDoubleElement(serialDescriptor, 7, self.symbolSize);
        composite.encodeDoubleElement(serialDescriptor, 8, self.secondarySize);
        composite.encodeDoubleElement(serialDescriptor, 9, self.cornerSize);
        composite.encodeDoubleElement(serialDescriptor, 10, self.pairSize);
        composite.encodeDoubleElement(serialDescriptor, 11, self.letterOffset);
        composite.encodeDoubleElement(serialDescriptor, 12, self.numberRowLetterOffset);
        composite.encodeDoubleElement(serialDescriptor, 13, self.labelLift);
        composite.encodeDoubleElement(serialDescriptor, 14, self.edgeInsetX);
        composite.encodeDoubleElement(serialDescriptor, 15, self.edgeInsetY);
        composite.encodeDoubleElement(serialDescriptor, 16, self.textInset);
        composite.encodeDoubleElement(serialDescriptor, 17, self.textBaselineInset);
        composite.encodeDoubleElement(serialDescriptor, 18, self.letterBaselineInset);
        composite.encodeDoubleElement(serialDescriptor, 19, self.secondaryCapTop);
        composite.encodeDoubleElement(serialDescriptor, 20, self.pairCapTopRatio);
        composite.encodeDoubleElement(serialDescriptor, 21, self.pairBaselineRatio);
        composite.encodeDoubleElement(serialDescriptor, 22, self.numberRowHeight);
        // The only element written as a boolean, matching index 23 in childSerializers.
        composite.encodeBooleanElement(serialDescriptor, 23, self.dimsKeyUnderAccents);
        composite.endStructure(serialDescriptor);
    }
}

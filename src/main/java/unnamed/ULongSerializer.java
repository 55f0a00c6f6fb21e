/*
 * Serializer that stores a ColorEquality's packed long as an inline value under the primitive
 * descriptor named "kotlin.ULong". Decoding reads that long back and wraps it in a new
 * ColorEquality.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final SerialDescriptor uLongDescriptor;

    static {
        // Declared with the LONG primitive kind, so formats see a plain long value.
        SerialDescriptor primitive = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.ULong", PrimitiveKind.LONG.INSTANCE);
        uLongDescriptor = primitive;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new ColorEquality(decoder.decodeInline(uLongDescriptor).decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return uLongDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The packed bits are written unchanged, and deserialize wraps them back the same way.
        long j = ((ColorEquality) value).packed;
        encoder.encodeInline(uLongDescriptor).encodeLong(j);
    }
}

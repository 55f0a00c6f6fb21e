/*
 * Serializes and deserializes DailyKeystrokeStats with kotlinx.serialization as a structure of two
 * elements: typed at index 0 and voice at index 1. Both elements are handled by
 * TypingStatsSerializer. A single descriptor, built once in the static block, holds the serial
 * name and the element names. Both directions use that same descriptor, so the element indexes in
 * serialize and deserialize must stay in step with it.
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

public final class DailyKeystrokeStatsSerializer implements GeneratedSerializer {
    public static final DailyKeystrokeStatsSerializer INSTANCE = new DailyKeystrokeStatsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        DailyKeystrokeStatsSerializer instance = INSTANCE;
        // The serial name and the element count of 2 define the encoded layout. Renaming or
        // reordering elements changes how existing encoded data maps onto fields.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.example.iikb.app.stats.KeystrokeStats.Daily", instance, 2);
        // The false argument marks the element as not optional, for this element and for voice
        // below.
        desc.addElement("typed", false);
        desc.addElement("voice", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indexes in the descriptor: index 0 for typed, index 1
        // for voice.
        return new KSerializer[]{TypingStatsSerializer.INSTANCE, TypingStatsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean loop = true;
        Object voiceStats = null;
        Object typedStats = null;
        // Bit 1 records that typed was seen and bit 2 that voice was seen; the mask is handed to
        // the constructor. For example, input holding only voice gives seenMask 2.
        int seenMask = 0;
        while (loop) {
            // A return of -1 (CompositeDecoder.DECODE_DONE) ends the loop. Any index other than 0
            // or 1 is reported through throwUnknownField.
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    } else {
                        // The earlier value goes in as previousValue, so an element that appears
                        // twice is decoded with the first value available to the decoder.
                        voiceStats = (TypingStats) compositeDecoder.decodeSerializableElement(desc, 1, TypingStatsSerializer.INSTANCE, voiceStats);
                        seenMask |= 2;
                    }
                } else {
                    typedStats = (TypingStats) compositeDecoder.decodeSerializableElement(desc, 0, TypingStatsSerializer.INSTANCE, typedStats);
                    seenMask |= 1;
                }
            } else {
                loop = false;
            }
        }
        compositeDecoder.endStructure(desc);
        // typedStats holds typed and voiceStats holds voice, matching the constructor's argument order.
        return new DailyKeystrokeStats(seenMask, (TypingStats) typedStats, (TypingStats) voiceStats);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DailyKeystrokeStats stats = (DailyKeystrokeStats) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        TypingStatsSerializer serializer = TypingStatsSerializer.INSTANCE;
        // Both elements are always written, in index order, whatever their values are.
        compositeEncoder.encodeSerializableElement(desc, 0, serializer, stats.typed);
        compositeEncoder.encodeSerializableElement(desc, 1, serializer, stats.voice);
        compositeEncoder.endStructure(desc);
    }
}

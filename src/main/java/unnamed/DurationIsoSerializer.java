/*
 * Converts a TimeSpan to and from an ISO-8601 duration string, such as PT1H30M, for
 * kotlinx.serialization. Serializing writes an optional sign, then hours, minutes and seconds
 * parts, leaving out parts that add nothing. Deserializing parses the string back into the raw
 * value and reports bad input with the original text.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.time.DurationUnit;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DurationIsoSerializer implements KSerializer {
    public static final DurationIsoSerializer INSTANCE = new DurationIsoSerializer();
    /**
     * Declares the value as a primitive string under the Duration name.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        String str = decoder.decodeString();
        long raw;
        try {
            raw = MathOpsKt.parseIsoDuration(str);
            // The undefined sentinel throws IllegalStateException, which the catch below does not
            // wrap.
            if (raw == TimeSpan.UNDEFINED) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException from parsing is rewrapped, with the input quoted in
            // the message.
            throw new IllegalArgumentException(Formatting.concat("Invalid ISO duration string format: '", str, "'."), e);
        }
        return new TimeSpan(raw);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long raw = ((TimeSpan) value).rawValue;
        StringBuilder builder = new StringBuilder();
        if (raw < 0L) {
            builder.append('-');
        }
        builder.append("PT");
        long absolute;
        if (raw < 0L) {
            // Works on the magnitude, since the sign is already written.
            absolute = TimeSpan.negate(raw);
        } else {
            absolute = raw;
        }
        // Hours are the total, not modulo 24, so 50 hours writes PT50H.
        long hours = TimeSpan.toLong(absolute, DurationUnit.HOURS);
        boolean infinite = TimeSpan.isInfinite(absolute);
        int hasMinutes = 0;
        int minutes;
        if (infinite) {
            minutes = 0;
        } else {
            minutes = (int) (TimeSpan.toLong(absolute, DurationUnit.MINUTES) % 60L);
        }
        int seconds;
        if (TimeSpan.isInfinite(absolute)) {
            seconds = 0;
        } else {
            seconds = (int) (TimeSpan.toLong(absolute, DurationUnit.SECONDS) % 60L);
        }
        int nanos = TimeSpan.nanosComponent(absolute);
        if (TimeSpan.isInfinite(raw)) {
            // An infinite duration writes a fixed large hour count, with minutes and seconds left
            // at zero.
            hours = 9999999999999L;
        }
        int hasHours;
        if (hours != 0L) {
            hasHours = 1;
        } else {
            hasHours = 0;
        }
        int hasSeconds;
        if (seconds == 0 && nanos == 0) {
            hasSeconds = 0;
        } else {
            hasSeconds = 1;
        }
        // Minutes are written when nonzero, or as 0M when both hours and seconds appear, so one
        // hour and five seconds gives PT1H0M followed by the seconds part.
        if (minutes != 0 || hasSeconds != 0 && hasHours != 0) {
            hasMinutes = 1;
        }
        if (hasHours != 0) {
            builder.append(hours);
            builder.append('H');
        }
        if (hasMinutes != 0) {
            builder.append(minutes);
            builder.append('M');
        }
        // Seconds are written when nonzero and also when no other part was, so a zero duration
        // still gets a seconds part.
        if (hasSeconds != 0 || hasHours == 0 && hasMinutes == 0) {
            TimeSpan.appendFractional(builder, seconds, nanos, 9, "S", true);
        }
        encoder.encodeString(builder.toString());
    }
}

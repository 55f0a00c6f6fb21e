/*
 * Holds a day string, an hour, an app string, a TypingTally and a seconds value, with value-based
 * equals, hashCode and toString. Its constructor takes a bitmask of which fields were read. It
 * rejects any record missing one of them through the kotlinx serialization missing-field
 * exception, using TypingHourSerializer's descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

    public final class TypingHourStat {
        public static final Serializers Companion = new Serializers();

        public final String day;

        public final int hour;

        public final String app;

        public final TypingTally tally;

        public final double seconds;

        /**
         * seen 15 leaves bit 16 clear and is rejected; bits above the low five are ignored by the
         * mask.
         */
        public TypingHourStat(int seen, String day, int hour, String app, TypingTally tally, double seconds) {
            // all five fields must have been present
            if ((31 & seen) != 31) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, TypingHourSerializer.INSTANCE.getDescriptor());
                // throwMissingFieldException is expected to throw. If it returns, throw null still aborts
                // with a NullPointerException.
                throw null;
            }
            this.day = day;
            this.hour = hour;
            this.app = app;
            this.tally = tally;
            this.seconds = seconds;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TypingHourStat)) return false;
            TypingHourStat other = (TypingHourStat) o;
            if (!Intrinsics.areEqual(day, other.day)) return false;
            if (hour != other.hour) return false;
            if (!Intrinsics.areEqual(app, other.app)) return false;
            if (!Intrinsics.areEqual(tally, other.tally)) return false;
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
            // Double.hashCode.
            if (Double.compare(seconds, other.seconds) != 0) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // day and tally are hashed directly, so both must be non-null here, although equals
            // accepts nulls through Intrinsics.areEqual.
            int result = day.hashCode() * 31;
            result = HashCombiner.combineString(HashCombiner.combineInt(hour, result, 31), 31, app);
            result = (tally.hashCode() + result) * 31;
            return Double.hashCode(seconds) + result;
        }

        @Override
        public final String toString() {
            // Prints under the name TypingHour rather than the class name.
            return "TypingHour(day=" + day + ", hour=" + hour + ", app=" + app + ", tally=" + tally + ", seconds=" + seconds + ")";
        }
    }

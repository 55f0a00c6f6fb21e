/*
 * Immutable duration packed into one long. Shifting right by one gives the signed amount, and the
 * low bit selects its unit: 0 for nanoseconds and 1 for milliseconds. Two millisecond values are
 * reserved as positive and negative infinity. The static helpers work on raw longs: additions pick
 * the nanosecond form while the result fits and switch to milliseconds beyond it, and the
 * formatting code splits a value into day, hour, minute, second and sub-second parts. Comparison
 * and equality act on the raw long.
 */
package unnamed;


import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.text.StringsKt;
public final class TimeSpan implements Comparable {
    public static final Animations Companion = new Animations((byte) 9);
    public static final long INFINITE = MathOpsKt.durationOfMillis(4611686018427387903L);
    public static final long NEG_INFINITE = MathOpsKt.durationOfMillis(-4611686018427387903L);
    public static final long ZERO;
    public final long rawValue;

    static {
        ZERO = 9223372036854759646L;
    }

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Adds a nanosecond amount to a millisecond amount. The whole milliseconds of nanos join value
     * through safeAdd. If the sum still fits the nanosecond form, the remainder is kept. Otherwise
     * the result is stored in milliseconds and the remainder is dropped. Example: value 2 and
     * nanos 3500000 give 5 ms with 500000 ns left, which is returned as 5500000 shifted left.
     */
    public static final long addScaled(long value, long nanos) {
        long millis = nanos / 1000000L;
        long j = nanos - (millis * 1000000L);
        long safeAdd = MathOpsKt.safeAdd(value, millis);
        if (-4611686018426L <= safeAdd && safeAdd < 4611686018427L) {
            int i = Defaults5.InitialIndex;
            return (safeAdd * 1000000L + j) << 1;
        }
        return MathOpsKt.durationOfMillis(safeAdd);
    }

    /**
     * Writes unit, then, if subUnits is non-zero, a point and the fraction padded to
     * nanosPrecision digits with trailing zeros trimmed. Non-ISO output keeps up to two
     * significant digits as they are. Otherwise the digit count is rounded up to a multiple of
     * three. Example: 1 with 123400000 at precision 9 gives 1.123400.
     */
    public static final void appendUnit(StringBuilder sb, int unit, int subUnits, int nanosPrecision, String suffix, boolean isoOutput) {
        sb.append(unit);
        if (subUnits != 0) {
            sb.append('.');
            String padStart = StringsKt.padStart(String.valueOf(subUnits), nanosPrecision, '0');
            // index of the last non-zero digit, -1 if there is none
            int indexOfLast = -1;
            for (int index = padStart.length() - 1; index >= 0; index--) {
                if (padStart.charAt(index) != '0') {
                    indexOfLast = index;
                    break;
                }
            }
            int i = indexOfLast + 1;
            if (!isoOutput && i < 3) {
                sb.append(padStart, 0, i);
            } else {
                sb.append(padStart, 0, ((indexOfLast + 3) / 3) * 3);
            }
        }
        sb.append(suffix);
    }

    public static final int nanosPart(long value) {
        if (isInfinite(value)) {
            return 0;
        }
        // In the millisecond form only the milliseconds below one second count: 1500 ms gives
        // 500000000.
        long j = value >> 1;
        // the low bit tells whether the value is kept in milliseconds
        return (int) ((((int) value) & 1) == 1 ? (j % 1000L) * 1000000L : j % 1000000000L);
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    /**
     * Operands with the same unit bit add directly. Nanoseconds stay in that form while in range
     * and otherwise become milliseconds. Milliseconds go through safeAdd and then become infinity,
     * nanosecond form when small enough, or clamped milliseconds. Mixed operands go to addScaled
     * with the millisecond one first. Example: 1 s plus 2 s in nanoseconds is returned as
     * 3000000000 shifted left.
     */
    public static final long plus(long base, long other) {
        int firstLow = (int) base & 1;
        boolean firstIsMillis = firstLow == (((int) other) & 1);
        if (firstIsMillis) {
            long firstRaw = base >> 1;
            long secondRaw = other >> 1;
            if (firstLow == 0) {
                long l = firstRaw + secondRaw;
                if (-4611686018426999999L <= l && l < 4611686018427000000L) {
                    int mode = Defaults5.InitialIndex;
                    return l << 1;
                }
                return MathOpsKt.durationOfMillis(l / 1000000L);
            }
            long mmMax = MathOpsKt.safeAdd(firstRaw, secondRaw);
            if (mmMax != 9223372036854759646L) {
                if (mmMax == 4611686018427387903L || mmMax == -4611686018427387903L) {
                    return MathOpsKt.durationOfMillis(mmMax);
                }
                if (-4611686018426L <= mmMax && mmMax < 4611686018427L) {
                    int mode = Defaults5.InitialIndex;
                    return mmMax * 1000000L << 1;
                }
                return MathOpsKt.durationOfMillis(RangesKt.coerceIn(mmMax, -4611686018427387903L, 4611686018427387903L));
            }
            Errors.fail("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        if (firstLow == 1) {
            return addScaled(base >> 1, other >> 1);
        }
        return addScaled(other >> 1, base >> 1);
    }

    /**
     * Infinite values saturate to the long extremes. Other values convert their signed amount from
     * the stored unit with TimeUnit.convert, which truncates.
     */
    public static final long inUnit(long value, DurationUnit unit) {
        if (value == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        int firstLow = (int) value;
        long j = value >> 1;
        DurationUnit firstDurationUnit = (firstLow & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        return unit.timeUnit.convert(j, firstDurationUnit.timeUnit);
    }

    /**
     * Negates the amount but keeps the unit bit. Example: raw 7 (3 ms) becomes -5, which still
     * reads as -3 ms.
     */
    public static final long negate(long value) {
        int i = Defaults5.InitialIndex;
        int firstLow = (int) value;
        long j = value >> 1;
        return (-j << 1) + (firstLow & 1);
    }

    @Override
    public final int compareTo(Object obj) {
        long secondRawValue = ((TimeSpan) obj).rawValue;
        long firstRawValue = rawValue;
        // For the same sign but different unit bits, the result depends on the unit bits alone:
        // the millisecond form ranks above the nanosecond form for positive values and below it
        // for negative ones.
        long diff = firstRawValue ^ secondRawValue;
        if (diff >= 0 && (((int) diff) & 1) != 0) {
            int i = (((int) firstRawValue) & 1) - (((int) secondRawValue) & 1);
            return firstRawValue < 0 ? -i : i;
        }
        return Intrinsics.compare(firstRawValue, secondRawValue);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TimeSpan) && rawValue == ((TimeSpan) other).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(rawValue);
    }

    /**
     * Days appear when non-zero. Each smaller unit appears when it is non-zero or lies between two
     * shown units, so 1 day and 5 seconds prints 1d 0h 0m 5s. A value under one second uses ms, us
     * or ns: 1500000 ns prints 1.5ms.
     */
    @Override
    public final String toString() {
        long j = rawValue;
        if (j == 0) {
            return "0s";
        }
        if (j == INFINITE) {
            return "Infinity";
        }
        if (j == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean negative = j < 0;
        StringBuilder sb = new StringBuilder();
        if (negative) {
            sb.append('-');
        }
        long absTime = j < 0 ? negate(j) : j;
        long inDays = inUnit(absTime, DurationUnit.DAYS);
        long j2 = inDays;
        int i = 0;
        int hourPart = isInfinite(absTime) ? 0 : (int) (inUnit(absTime, DurationUnit.HOURS) % 24);
        int minutePart = isInfinite(absTime) ? 0 : (int) (inUnit(absTime, DurationUnit.MINUTES) % 60);
        int secondPart = isInfinite(absTime) ? 0 : (int) (inUnit(absTime, DurationUnit.SECONDS) % 60);
        int nanoPart = nanosPart(absTime);
        boolean hasDays = j2 != 0;
        boolean hasHours = hourPart != 0;
        boolean hasMinutes = minutePart != 0;
        boolean hasSeconds = secondPart != 0 || nanoPart != 0;
        if (hasDays) {
            sb.append(j2);
            sb.append('d');
            i = 1;
        }
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            int unitCount = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(hourPart);
            sb.append('h');
            i = unitCount;
        }
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            int unitCount2 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(minutePart);
            sb.append('m');
            i = unitCount2;
        }
        if (hasSeconds) {
            int unitCount3 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            if (secondPart == 0 && !hasDays && !hasHours && !hasMinutes) {
                if (nanoPart >= 1000000) {
                    int i2 = nanoPart / 1000000;
                    int i3 = nanoPart % 1000000;
                    appendUnit(sb, i2, i3, 6, "ms", false);
                } else if (nanoPart >= 1000) {
                    int i5 = nanoPart / 1000;
                    int i6 = nanoPart % 1000;
                    appendUnit(sb, i5, i6, 3, "us", false);
                } else {
                    sb.append(nanoPart);
                    sb.append("ns");
                }
            } else {
                appendUnit(sb, secondPart, nanoPart, 9, "s", false);
            }
            i = unitCount3;
        }
        // A negative value with several units is wrapped in parentheses after the sign, as -(1h
        // 30m).
        if (negative && i > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }
}

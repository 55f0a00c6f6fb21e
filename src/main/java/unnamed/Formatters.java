/*
 * Static helpers that turn numbers and dates into short display text: percentages, clock times,
 * compact counts with k/m/b suffixes, durations in h/m/s, and axis step sizes. Most decimal output
 * goes through formatDecimal. formatCount and formatSeconds pick one of the other formatters by
 * the size of the input.
 */
package unnamed;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class Formatters {
    /**
     * Created once with the default locale when the class loads, so grouping separators follow
     * that locale.
     */
    public static final NumberFormat INTEGER_FORMAT = NumberFormat.getIntegerInstance();

    public static Highlight changeVsPrevious(double current, double prev) {
        // Without a positive previous value there is no ratio, so null is returned.
        if (prev <= 0.0) {
            return null;
        }
        // A relative change of current 110 against prev 100 gives 0.1, shown as "10% vs previous"
        // with positive true. Changes under half a percent in either direction give null.
        double delta = (current / prev) - 1.0;
        boolean negligible = Math.abs(delta) < 0.005;
        if (negligible) return null;
        String text = formatDecimal(Math.abs(delta) * 100.0) + "% vs previous";
        Highlight highlight = new Highlight();
        highlight.positive = delta > 0.0;
        highlight.text = text;
        return highlight;
    }

    public static String formatClock(double seconds) {
        // Seconds are rounded to a whole number first: 125.6 becomes 126, shown as "2:06".
        long totalSeconds = (long) Math.rint(seconds);
        long minutes = totalSeconds / 60;
        long remaining = totalSeconds % 60;
        String str = String.format("%d:%02d", new Object[]{Long.valueOf(minutes), Long.valueOf(remaining)});
        return str;
    }

    public static String formatCompact(int value) {
        // Larger divisors come first, so the first one that yields at least 1.0 wins.
        Pair[] presets = new Pair[]{new Pair(1.0E9, "b"), new Pair(1000000.0, "m"), new Pair(1000.0, "k")};
        Iterator iterator = CollectionsKt.listOf(presets).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!(Math.rint(Math.abs(value) / ((Number) ((Pair) next).getFirst()).doubleValue() * 10.0) / 10.0 >= 1.0));
        Pair unit = (Pair) next;
        // Values that round below 1.0k, such as 949, come back as plain digits.
        if (unit == null) {
            return String.valueOf(value);
        }
        double divider = ((Number) unit.getFirst()).doubleValue();
        String suffix = (String) unit.getSecond();
        // The signed value is used here, so -2500 gives "-2.5k".
        double scaled = Math.rint((value / divider) * 10.0) / 10.0;
        String result = scaled == Math.floor(scaled)
            ? String.valueOf((long) scaled)
            : String.format("%.1f", new Object[]{Double.valueOf(scaled)});
        return result + suffix;
    }

    public static String formatDecimal(double value) {
        // One decimal place, dropped when it is zero: 10.0 gives "10" and 4.56 gives "4.6".
        double rounded = Math.rint(value * 10.0) / 10.0;
        return rounded == Math.floor(rounded)
            ? String.valueOf((long) rounded)
            : String.format("%.1f", new Object[]{Double.valueOf(rounded)});
    }

    public static String formatInt(int value) {
        String str = INTEGER_FORMAT.format(Integer.valueOf(value));

        return str;
    }

    public static String formatDate(LocalDate date) {
        String str = date.format(DateTimeFormatter.ofPattern("MMM d"));

        return str;
    }

    public static String formatPercent(double ratio) {
        // Positive ratios below 1% show as "<1%" instead of "0%". A ratio of 0.125 gives "12.5%".
        if (ratio > 0.0 && ratio < 0.01) {
            return "<1%";
        }
        double value = ratio * 100.0;
        String str = formatDecimal(value);
        return str + "%";
    }

    public static double niceStep(double magnitude) {
        if (magnitude <= 0.0) {
            return 1.0;
        }
        // scale is the power of ten at or below magnitude, and the step is the smallest listed
        // multiple of scale that reaches magnitude. For example, 230 gives scale 100 and step 250,
        // and 0.7 gives scale 0.1 and step 0.8.
        double exponent = Math.floor(Math.log10(magnitude));
        double scale = Math.pow(10.0, exponent);
        Iterator options = CollectionsKt.listOf(new Double[]{1.0, 1.5, 2.0, 2.5, 3.0, 4.0, 5.0, 6.0, 8.0, 10.0}).iterator();
        Object option;
        do {
            if (!options.hasNext()) {
                option = null;
                break;
            }
            option = options.next();
        } while (!(((Number) option).doubleValue() * scale >= magnitude));
        Double step = (Double) option;
        return (step != null ? step.doubleValue() : 10.0) * scale;
    }

    public static String formatCount(int value) {
        // From 10,000 up, counts switch to compact form, so 12,345 gives "12.3k". Smaller counts
        // keep grouping separators.
        if (value >= 10000) return formatCompact(value);
        return formatInt(value);
    }

    public static String formatNullable(Double value) {
        if (value != null) {
            String str = String.valueOf(formatDecimal(value.doubleValue()));
            if (str != null) return str;
        }
        // A null value shows as an en dash.
        return "–";
    }

    public static String formatSeconds(double seconds) {
        // Under a minute, seconds are truncated, not rounded, so 59.9 gives "59s".
        if (seconds < 60.0) return ((int) seconds) + "s";
        return formatDuration(seconds, false);
    }

    public static String formatDuration(double seconds, boolean includeZeros) {
        Pair[] unitsArray = new Pair[]{new Pair(3600L, "h"), new Pair(60L, "m"), new Pair(1L, "s")};
        List units = CollectionsKt.listOf(unitsArray);
        // Without includeZeros the seconds unit is removed, so the output stops at minutes.
        if (!includeZeros) {
            units = CollectionsKt.dropLast(units, 1);
        }
        Iterator iterator = units.iterator();
        int startIdx = 0;
        // Finds the first unit not larger than seconds. The total is then rounded to the next
        // smaller unit, clamped to the smallest one kept. For 3725 without seconds, hours match
        // first, so minutes are used: 62 minutes, rendered "1h 2m".
        while (true) {
            if (!iterator.hasNext()) {
                startIdx = -1;
                break;
            }
            if (seconds >= ((Number) ((Pair) iterator.next()).getFirst()).longValue()) {
                break;
            }
            startIdx++;
        }
        if (startIdx < 0) {
            startIdx = units.size() - 1;
        }
        startIdx++;
        int unitIdx = Math.min(startIdx, units.size() - 1);
        long count = (long) Math.rint(seconds / ((Number) ((Pair) units.get(unitIdx)).getFirst()).doubleValue());
        long remainder = ((Number) ((Pair) units.get(unitIdx)).getFirst()).longValue() * count;
        Iterable unitsToRender = CollectionsKt.take(units, unitIdx + 1);
        List parts = new ArrayList();
        for (Pair u : (Iterable<Pair>) unitsToRender) {
            long unitConversion = ((Number) u.getFirst()).longValue();
            String unitName = (String) u.getSecond();
            long partCount = remainder / unitConversion;
            remainder %= unitConversion;
            Long partCountLong = partCount > 0L ? Long.valueOf(partCount) : null;
            String str = partCountLong == null ? null : partCountLong.longValue() + unitName;
            if (str != null) {
                parts.add(str);
            }
        }
        // At most two non-zero parts are joined with a space. If rounding leaves none, the result
        // is 0 plus the unit name: 20 seconds without the seconds unit gives "0m".
        String result = CollectionsKt.joinToString(CollectionsKt.take(parts, 2), " ", "", "", -1, "...", null);
        return result.length() == 0 ? "0" + ((Pair) units.get(unitIdx)).getSecond() : result;
    }
}

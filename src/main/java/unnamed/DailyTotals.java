/*
 * Holds per-day typing statistics keyed by LocalDate. Each Day keeps separate typed and said
 * stats. getSummary returns one day's stats for the chosen source. getCumulativeSummary adds up
 * every day from an optional start date. A lazy summary built through Callback is also set up at
 * construction.
 */
package unnamed;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class DailyTotals {
    public final Map entries;
    public final Lazy cachedSummary;
    public final Map alternateEntries;
    public final Map extraEntries;

    public final TypingStats2 getSummary(StatsSource statsMode, LocalDate day) {
        statsMode.getClass();
        day.getClass();
        Day dailyTotal = (Day) this.entries.get(day);
        if (dailyTotal != null) {
            // The source picks typed or said stats; a missing day or missing stats yields the same
            // all-zero TypingStats2 that the cumulative sum starts from.
            TypingStats2 stats = statsMode == StatsSource.TYPED ? dailyTotal.typed : dailyTotal.said;
            if (stats != null) {
                return stats;
            }
        }
        return new TypingStats2(0, 0, 0.0d, 0.0d, 0, 0, 0, 0, 0, 0, 0, 0.0d, null, 8191);
    }

    public final TypingStats2 getCumulativeSummary(StatsSource statsMode, LocalDate since) {
        statsMode.getClass();
        LinkedHashMap filtered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            // A null since keeps every day; otherwise days before since are skipped, and since
            // itself is kept because compareTo returns 0.
            if (since != null) {
                if (((LocalDate) entry.getKey()).compareTo(since) < 0) {
                    continue;
                }
            }
            filtered.put(entry.getKey(), entry.getValue());
        }
        Iterable<Day> values = filtered.values();
        TypingStats2 total = new TypingStats2(0, 0, 0.0d, 0.0d, 0, 0, 0, 0, 0, 0, 0, 0.0d, null, 8191);
        for (Day day : values) {
            day.getClass();
            // Stats are combined with plus over the filtered days, in the entry map's iteration
            // order.
            total = total.plus(statsMode == StatsSource.TYPED ? day.typed : day.said);
        }
        return total;
    }

    public DailyTotals(Map entries, Map alternateEntries, Map extraEntries) {
        this.entries = entries;
        this.alternateEntries = alternateEntries;
        this.extraEntries = extraEntries;
        // The lazy summary gets this instance and is computed only on first access.
        this.cachedSummary = LazyKt.lazy(new Callback(this, (byte) 0));
    }
}

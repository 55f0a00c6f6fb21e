package unnamed;

import java.time.LocalDate;
import java.util.List;

/** The stats of some sources over a range of days, as the activity card's summary compares them. */
public final class RangeTotals {
    private RangeTotals() {
    }

    /** The summed stats of every source on every one of the days (a day without stats adds zeros). */
    public static TypingStats2 summarize(List<StatsSource> sources, DailyTotals stats, List<LocalDate> days) {
        TypingStats2 sum = new TypingStats2(0, 0, 0.0d, 0.0d, 0, 0, 0, 0, 0, 0, 0, 0.0d, null, 8191);
        for (LocalDate day : days) {
            for (StatsSource source : sources) {
                sum = sum.plus(stats.getSummary(source, day));
            }
        }
        return sum;
    }
}

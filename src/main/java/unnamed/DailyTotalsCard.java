/*
 * Composes one stat tile. It counts the days in totals.entries whose typed plus said words are
 * above zero, and gives the earliest such date as the subtitle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tile of the overview's grid from the days: the days with words written, since the first of them. */
public final class DailyTotalsCard implements Function2 {
    public final DailyTotals totals;

    public DailyTotalsCard(DailyTotals totals) {
        this.totals = totals;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int active = 0;
            LocalDate since = null;
            for (Map.Entry entry : (Iterable<Map.Entry>) totals.entries.entrySet()) {
                Day day = (Day) entry.getValue();
                // A day counts only with at least one word. For example, days with 3, 0 and 5
                // words give 2 active days.
                if (day.typed.words + day.said.words > 0) {
                    active++;
                    LocalDate date = (LocalDate) entry.getKey();
                    // The earliest active date is found by comparing each one rather than by
                    // taking the first entry, so the result does not depend on the order in which
                    // entries are iterated.
                    if (since == null || date.isBefore(since)) {
                        since = date;
                    }
                }
            }
            // With no active day, since stays null, so the tile shows 0 with no subtitle.
            StatTiles.statTile("Active days", Formatters.formatInt(active), null, since != null ? "since " + Formatters.formatDate(since) : null, null, null,
                    composer, 0, 52);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

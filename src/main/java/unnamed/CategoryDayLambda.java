package unnamed;

import java.time.LocalDate;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tile of one source on the day picked in the activity chart: its words in the source's
 * colour, and its speed when a minute of it was timed. kind is the caller's lambda tag.
 */
public final class CategoryDayLambda implements Function2 {
    public final DailyTotals stats;
    public final StatsSource source;
    public final LocalDate day;
    public final ThemeColors theme;
    public final byte kind;

    public CategoryDayLambda(DailyTotals stats, StatsSource source, LocalDate day, ThemeColors theme, byte kind) {
        this.stats = stats;
        this.source = source;
        this.day = day;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TypingStats2 summary = stats.getSummary(source, day);
            Double speed = summary.wordsPerMinute();
            String caption = speed != null ? Formatters.formatNullable(speed) + " wpm" : null;
            StatTiles.statTile(StatsSource.labelOf(source), Formatters.formatCount(summary.words), "words", caption,
                    new Color(StatsColors.colorFor(source, theme)), null, composer, 0, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

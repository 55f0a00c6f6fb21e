package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A count tile of the activity card, from the number of days with words: the words an active day
 * (kind 3, over the range's summed stats) or the active days of the period (kind 4).
 */
public final class CountCardLambda implements Function2 {
    public final int activeDays;
    public final Object data;
    public final byte kind;

    public CountCardLambda(int activeDays, Object data, byte kind) {
        this.activeDays = activeDays;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 3) {
                TypingStats2 current = (TypingStats2) data;
                // Without an active day there is no average and a dash is shown.
                String perDay = activeDays > 0 ? Formatters.formatCount(Math.round((float) current.words / activeDays)) : "\u2013";
                StatTiles.statTile("Per active day", perDay, "words", null, null, null, composer, 0, 56);
            } else {
                WordStats period = (WordStats) data;
                StatTiles.statTile("Active days", Formatters.formatInt(activeDays), null, "of " + period.getDays(), null, null, composer, 0, 52);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

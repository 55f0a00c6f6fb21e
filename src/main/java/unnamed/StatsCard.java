package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tile of the overview's grid from the said stats: the words a dictation holds on average (kind 3). */
public final class StatsCard implements Function2 {
    public final TypingStats2 stats;
    public final byte kind;

    public StatsCard(TypingStats2 stats, byte kind) {
        this.stats = stats;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Without a dictation there is no average and a dash is shown.
            String perDictation = stats.dictations > 0 ? Formatters.formatCount(Math.round((float) stats.words / stats.dictations)) : "\u2013";
            StatTiles.statTile("Words a dictation", perDictation, null, null, null, null, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

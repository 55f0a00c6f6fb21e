package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A source's words as a tile of the overview's grid, in the source's colour: the said words with
 * the dictations they came in (kind 0), or the typed words with the keys tapped (kind 1).
 */
public final class StatStyleCard implements Function2 {
    public final TypingStats2 stats;
    public final ThemeColors theme;
    public final byte kind;

    public StatStyleCard(TypingStats2 stats, ThemeColors theme, byte kind) {
        this.stats = stats;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            StatsSource source = kind == 0 ? StatsSource.SAID : StatsSource.TYPED;
            int count = kind == 0 ? stats.dictations : stats.keys;
            String caption = Formatters.formatCount(count) + (kind == 0 ? (count == 1 ? " dictation" : " dictations") : (count == 1 ? " key" : " keys"));
            StatTiles.statTile(kind == 0 ? "Words said" : "Words typed", Formatters.formatCount(stats.words), null, caption,
                    new Color(StatsColors.colorFor(source, theme)), null, composer, 0, 36);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

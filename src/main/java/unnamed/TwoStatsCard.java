package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tile of the overview's grid over both sources, said and typed: the words written in all (kind 0)
 * or the share of them said (kind 1).
 */
public final class TwoStatsCard implements Function2 {
    public final TypingStats2 said;
    public final TypingStats2 typed;
    public final byte kind;

    public TwoStatsCard(TypingStats2 said, TypingStats2 typed, byte kind) {
        this.said = said;
        this.typed = typed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int words = said.words + typed.words;
            if (kind == 0) {
                StatTiles.statTile("Words written", Formatters.formatCount(words), null, null, null, null, composer, 0, 60);
            } else {
                // Without any words there is no share and a dash is shown.
                String share = words > 0 ? Formatters.formatPercent((double) said.words / words) : "\u2013";
                StatTiles.statTile("Said", share, null, "of your words", null, null, composer, 0, 52);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

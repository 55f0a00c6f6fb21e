/*
 * Composes one stat tile of the dictation card, picking the label and the formatted value from
 * stats by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tile of the dictation card from the said stats: the dictations (kind 1) or the time talked (kind 2). */
public final class PrimaryStatsLambda implements Function2 {
    public final TypingStats2 stats;
    public final byte kind;

    public PrimaryStatsLambda(TypingStats2 stats, byte kind) {
        this.stats = stats;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // The body is skipped only when the low two changed bits equal 2 and the composer allows
        // it; skipToGroupEnd then keeps the tile drawn before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Any kind other than 1 shows the talking time, formatted from seconds.
            if (kind == 1) {
                StatTiles.statTile("Dictations", Formatters.formatCount(stats.dictations), null, null, null, null, composer, 0, 60);
            } else {
                StatTiles.statTile("Talking", Formatters.formatSeconds(stats.seconds), null, null, null, null, composer, 0, 60);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A restart lambda that recomposes TypedWordsCard with the stored totals.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TypingStatsComposables.TypedWordsCard with the totals it was called with. */
public final class TypedWordsRestarter implements Function2<Composer, Integer, Unit> {
    public final TypingStats2 totals;
    /**
     * The flags of the original call; bit 0 is set before updateChangedFlags, as the Compose
     * runtime expects when a scope restarts itself.
     */
    public final int changed;

    public TypedWordsRestarter(TypingStats2 totals, int changed) {
        this.totals = totals;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TypingStatsComposables.TypedWordsCard(totals, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

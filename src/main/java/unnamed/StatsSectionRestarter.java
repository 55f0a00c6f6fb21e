/*
 * Holds the arguments of one StatsSection call so that Compose can run that same call again when
 * its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TypingStatsComposables.StatsSection with the arguments it was called with; kind 0
 * was registered by the empty state, 1 by the full section.
 */
public final class StatsSectionRestarter implements Function2<Composer, Integer, Unit> {
    public final StatsSource source;
    public final DailyTotals stats;
    public final List recentItems;
    public final String projectName;
    /**
     * The flags the first call received; they are reused on every restart, not recomputed.
     */
    public final int changed;
    public final byte kind;

    public StatsSectionRestarter(StatsSource source, DailyTotals stats, List recentItems, String projectName, int changed, byte kind) {
        this.source = source;
        this.stats = stats;
        this.recentItems = recentItems;
        this.projectName = projectName;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets the force bit, so the restarted section runs its body instead of
        // skipping on unchanged arguments.
        TypingStatsComposables.StatsSection(source, stats, recentItems, projectName, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * The restart of the stats overview's composables over the totals ($state) of a device ($label, null for
 * this phone): kind 0 the overview, any other the daily progress ring. The int constructor argument is discarded.
 */
public final class StringSwitchAction implements Function2 {
    public final byte $enableDebugName;

    public final DailyTotals $state;

    public final String $label;

    public StringSwitchAction(DailyTotals $state, String $label, int ignored, byte $enableDebugName) {
        this.$enableDebugName = $enableDebugName;
        this.$state = $state;
        this.$label = $label;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // 0 draws the overview; any other value draws the daily progress ring.
        switch (this.$enableDebugName) {
            case 0:
                StatsUi.overview(this.$state, this.$label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                StatsUi.DailyProgressRing(this.$state, this.$label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

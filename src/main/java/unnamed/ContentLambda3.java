/*
 * Holds every argument of one TypingStatsComposables.DailyBarChart call, with its change and
 * default flags, so the composer can repeat that exact call later with only a new Composer. invoke
 * does no work of its own. It restores the flags and forwards the seventeen chart arguments in
 * their original order, followed by the composer and the three flag values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final ArrayList $bars;
    public final List $colors;
    public final double $graphMax;
    public final float $height;
    public final ArrayList $labels;
    public final float $labelSpacing;
    public final float $indicatorProgress;
    public final Function1 $onBarClick;
    public final List $values;
    public final boolean $visible;
    public final List $markers;
    public final Function1 $onBarLongPress;
    public final ReferenceLine $selection;
    public final Integer $selectedIndex;
    public final Function1 $onReset;
    public final Function1 $onSelect;
    public final TextStyle $labelStyle;
    /**
     * Change flags from the original call; invoke passes them through updateChangedFlags instead
     * of forwarding them raw.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Handed to DailyBarChart unchanged on every repeat.
     */
    public final int $$default;

    public ContentLambda3(
            ArrayList $bars,
            List $colors,
            double $graphMax,
            float $height,
            ArrayList $labels,
            float $labelSpacing,
            float $indicatorProgress,
            Function1 $onBarClick,
            List $values,
            boolean $visible,
            List $markers,
            Function1 $onBarLongPress,
            ReferenceLine $selection,
            Integer $selectedIndex,
            Function1 $onReset,
            Function1 $onSelect,
            TextStyle $labelStyle,
            int $$changed,
            int $$changed1,
            int $$default) {

        this.$bars = $bars;
        this.$colors = $colors;
        this.$graphMax = $graphMax;
        this.$height = $height;
        this.$labels = $labels;
        this.$labelSpacing = $labelSpacing;
        this.$indicatorProgress = $indicatorProgress;
        this.$onBarClick = $onBarClick;
        this.$values = $values;
        this.$visible = $visible;
        this.$markers = $markers;
        this.$onBarLongPress = $onBarLongPress;
        this.$selection = $selection;
        this.$selectedIndex = $selectedIndex;
        this.$onReset = $onReset;
        this.$onSelect = $onSelect;
        this.$labelStyle = $labelStyle;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer uiComposer = (Composer) composer;
        // Only the first flag word gets bit 1 OR-ed in before updateChangedFlags; the second is
        // normalised as captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        TypingStatsComposables.DailyBarChart(
                this.$bars, this.$colors, this.$graphMax, this.$height, this.$labels, this.$labelSpacing,
                this.$indicatorProgress, this.$onBarClick, this.$values, this.$visible, this.$markers,
                this.$onBarLongPress, this.$selection, this.$selectedIndex, this.$onReset, this.$onSelect,
                this.$labelStyle, uiComposer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * The body of the stats heatmap card (ComposeSectionRenderer kind 5): one column per week, the
 * last holding today, the first starting weeks - 1 weeks before on the locale's first day of the
 * week; seven 10 dp cells 3 dp apart under 16 dp of month labels, drawn by CalendarHeatmapDrawer.
 */
public final class HeatmapContent implements Function3 {
    /** Alpha of the day's colour for levels 1 to 4 (level 0 draws emptyColor). */
    public static final List LEVEL_ALPHAS = CollectionsKt.listOf(new Float[]{0.0F, 0.3F, 0.5F, 0.75F, 1.0F});

    public final ThemeColors palette;
    public final int weeks;
    public final List sources;
    public final TextMeasurer measurer;
    public final DailyTotals totals;
    public final List bucketLimits;

    public HeatmapContent(ThemeColors palette, int weeks, List sources, TextMeasurer measurer, DailyTotals totals, List bucketLimits) {
        this.palette = palette;
        this.weeks = weeks;
        this.sources = sources;
        this.measurer = measurer;
        this.totals = totals;
        this.bucketLimits = bucketLimits;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DayOfWeek firstDay = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        LocalDate start = LocalDate.now().with(TemporalAdjusters.previousOrSame(firstDay)).minusWeeks(weeks - 1);
        boolean invalid = composer.changed(palette) | composer.changed(weeks) | composer.changedInstance(sources) | composer.changed(measurer)
                | composer.changedInstance(totals) | composer.changedInstance(bucketLimits) | composer.changed(start);
        Object drawer = composer.rememberedValue();
        if (invalid || drawer == Composer.Companion.getEmpty()) {
            drawer = new CalendarHeatmapDrawer(firstDay, measurer, new TextStyle(palette.textSecondary, TextUnits.sp(10)), weeks, start, palette,
                    sources, totals, bucketLimits, LEVEL_ALPHAS);
            composer.updateRememberedValue(drawer);
        }
        // 16 dp of month labels, then seven rows of 10 dp cells with 3 dp between them.
        Canvases.canvas(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F + 7 * 13.0F - 3.0F),
                (CalendarHeatmapDrawer) drawer, composer, 0);
        return Unit.INSTANCE;
    }
}

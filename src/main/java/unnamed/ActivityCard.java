package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The activity card of a stats section: for each day of the chosen period (WordStats) up to today,
 * the words of each source, or their words a minute, drawn by DateRangeChartContent with its
 * summary and legend. Chips above the chart pick the period and switch to speed; a new period clears
 * the selected day, whose index is into that period's days.
 */
public final class ActivityCard {
    /** Text's default mask for a one-line chip label in a given colour and size. */
    private static final int TEXT_DEFAULTS = 0x20 | 0x40 | 0x80 | 0x200 | 0x400 | 0x800 | 0x1000 | 0x4000 | 0x10000;

    private ActivityCard() {
    }

    public static void activityChart(DailyTotals stats, List modes, Composer composer, int changed) {
        composer.startReplaceGroup(-431958137);
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        MutableState period = rememberState(WordStats.WEEK, composer);
        MutableState chartMode = rememberState(ChartMode.WORDS, composer);
        MutableState selectedIndex = rememberState(null, composer);
        WordStats shown = (WordStats) period.getValue();
        boolean speed = chartMode.getValue() == ChartMode.SPEED;
        LocalDate today = LocalDate.now();
        ArrayList<LocalDate> dates = new ArrayList<>(shown.getDays());
        ArrayList<List<Double>> entries = new ArrayList<>(shown.getDays());
        // The axis reaches the highest bar: a day's stacked words, or its fastest source.
        double highest = 0.0;
        for (int back = shown.getDays() - 1; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            ArrayList<Double> column = new ArrayList<>(modes.size());
            double bar = 0.0;
            for (Object mode : modes) {
                TypingStats2 summary = stats.getSummary((StatsSource) mode, day);
                // A day without a timed minute has no speed and no bar.
                Double value = speed ? summary.wordsPerMinute() : Double.valueOf(summary.words);
                column.add(value);
                if (value != null) {
                    bar = speed ? Math.max(bar, value) : bar + value;
                }
            }
            dates.add(day);
            entries.add(column);
            highest = Math.max(highest, bar);
        }
        Function2 chips = (Function2) (c, ignored) -> {
            Composer header = (Composer) c;
            MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, header, 0);
            LayoutKt.Layout((Function2) (r, ignored2) -> {
                Composer chipRow = (Composer) r;
                for (WordStats option : WordStats.values()) {
                    chip(option.getDays() + "d", option == shown, theme, chipRow, () -> {
                        period.setValue(option);
                        selectedIndex.setValue(null);
                        return Unit.INSTANCE;
                    });
                }
                chip("wpm", speed, theme, chipRow, () -> {
                    chartMode.setValue(speed ? ChartMode.WORDS : ChartMode.SPEED);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, row, header, 0);
            return Unit.INSTANCE;
        };
        Function3 chart = (Function3) ComposableWrapper.composableLambda(composer, 1504183611, true,
                new DateRangeChartContent(dates, entries, modes, Formatters.niceStep(highest), selectedIndex, theme, stats, shown, chartMode));
        // The chips lead the card's content: beside the title they would leave it too narrow on a small phone.
        StatsUi.statCard("chart.bar.fill", StatsColors.colorFor((StatsSource) modes.get(0), theme), "Activity", null, null,
                (Function3) (scope, c, changed2) -> {
                    chips.invoke(c, 0);
                    return chart.invoke(scope, c, changed2);
                }, composer, 0, 8 | 16);
        composer.endReplaceGroup();
    }

    /** A label that runs onClick when tapped, on a pill of the divider colour while selected. */
    static void chip(String label, boolean selected, ThemeColors theme, Composer composer, Function0 onClick) {
        Modifier pill = selected ? ModifierOps.background(EmptyModifier.INSTANCE, theme.dividerColor, RoundedShapes.PILL) : EmptyModifier.INSTANCE;
        Modifier modifier = Paddings.paddingSymmetric(ModifierOps.clickable(ModifierOps.clip(pill, RoundedShapes.PILL), true, null, onClick, 0), 8.0F, 3.0F);
        TextComposables.Text(label, modifier, selected ? theme.textPrimary : theme.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0,
                false, 1, 0, null, false, composer, 0, 0, TEXT_DEFAULTS);
    }

    private static MutableState rememberState(Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }
}

package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The cards a stats section (TypingStatsComposables.StatsSection) shows for its sources, one list
 * of StatsSource: the hours of the day they write at, the typed words by app, and the heatmap of
 * the past weeks.
 */
public final class StatsCards {
    /** At most this many apps are listed by the typing-details card, those with most words. */
    public static final int MAX_APPS = 6;

    /** Text's default mask for one ellipsized line in a given colour and size: the rest defaults. */
    private static final int TEXT_DEFAULTS = 0x20 | 0x40 | 0x80 | 0x200 | 0x400 | 0x1000 | 0x4000 | 0x10000;

    private StatsCards() {
    }

    /**
     * Words by hour of the day over every day, one column an hour with a part for each source (the
     * chart of WritingStatsLambda); the axis is scaled to the busiest hour.
     */
    public static void trendCard(DailyTotals stats, List modes, Composer composer, int changed) {
        composer.startReplaceGroup(-1283764710);
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        ArrayList<TypingStats2> totals = new ArrayList<>(modes.size());
        for (Object mode : modes) {
            totals.add(stats.getCumulativeSummary((StatsSource) mode, null));
        }
        ArrayList<List<Double>> columns = new ArrayList<>(24);
        ArrayList<Double> hourTotals = new ArrayList<>(24);
        int busiest = 0;
        for (int hour = 0; hour < 24; hour++) {
            ArrayList<Double> column = new ArrayList<>(totals.size());
            double sum = 0.0;
            for (TypingStats2 total : totals) {
                double words = ((Number) total.hours.get(hour)).doubleValue();
                column.add(words);
                sum += words;
            }
            columns.add(column);
            hourTotals.add(sum);
            if (sum > hourTotals.get(busiest)) {
                busiest = hour;
            }
        }
        StatsUi.statCard("clock.fill", StatsColors.colorFor((StatsSource) modes.get(0), theme), "Time of day", null, null,
                ComposableWrapper.composableLambda(composer, 1139262451, true, new WritingStatsLambda(columns, modes, hourTotals, busiest, theme)),
                composer, 0, 24);
        composer.endReplaceGroup();
    }

    /**
     * The typed words of each app (aggregates: app name to its TypingStats2), most words first, up
     * to MAX_APPS rows: the name, its speed when one was timed, and its words.
     */
    public static void typingDetailsCard(Map aggregates, Composer composer, int changed) {
        composer.startReplaceGroup(-1712240391);
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        ArrayList<Map.Entry> apps = new ArrayList<>(aggregates.entrySet());
        apps.sort((a, b) -> Integer.compare(((TypingStats2) b.getValue()).words, ((TypingStats2) a.getValue()).words));
        List<Map.Entry> shown = apps.subList(0, Math.min(MAX_APPS, apps.size()));
        StatsUi.statCard("textformat", StatsColors.typedWords.resolve(theme), "Typing by app", null, null, (Function3) (scope, c, ignored) -> {
            Composer card = (Composer) c;
            for (Map.Entry app : shown) {
                appRow((String) app.getKey(), (TypingStats2) app.getValue(), theme, card);
            }
            return Unit.INSTANCE;
        }, composer, 0, 24);
        composer.endReplaceGroup();
    }

    /** One app's row: its name on the left, "42 wpm · 1,234 words" on the right. */
    static void appRow(String name, TypingStats2 stats, ThemeColors theme, Composer composer) {
        Double speed = stats.wordsPerMinute();
        String words = Formatters.formatInt(stats.words) + (stats.words == 1 ? " word" : " words");
        String detail = speed != null ? Math.round(speed) + "\u00a0wpm \u00b7 " + words : words;
        MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0);
        LayoutKt.Layout((Function2) (r, ignored) -> {
            Composer text = (Composer) r;
            TextComposables.Text(name, new LayoutWeight(1.0F, true), theme.textPrimary, TextSizes.SUBTITLE, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, false, text, 0, 0, TEXT_DEFAULTS);
            TextComposables.Text(detail, null, theme.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, false, text, 0, 0, TEXT_DEFAULTS | 0x2);
            return Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), row, composer, 0);
    }

    /**
     * The heatmap of the past weeks (ComposeSectionRenderer kind 5), as many weeks as fit the width.
     * A day is shaded by where its words fall among the words of every active day: the limits are
     * those counts in ascending order. defaults is the call's default mask; every argument is given.
     */
    public static void historyCard(DailyTotals stats, List modes, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1655027347);
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        TextMeasurer measurer = TextMeasurer.rememberTextMeasurer(composer);
        ArrayList<Integer> limits = new ArrayList<>();
        for (Object day : stats.entries.keySet()) {
            Pair counts = DailyStats.countsForDate(modes, stats, (LocalDate) day);
            int total = ((Number) counts.getFirst()).intValue() + ((Number) counts.getSecond()).intValue();
            if (total > 0) {
                limits.add(total);
            }
        }
        Collections.sort(limits);
        BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null,
                ComposableWrapper.composableLambda(composer, -2093158270, true, new ComposeSectionRenderer(stats, theme, modes, measurer, limits)),
                composer, 0, 2);
        composer.endReplaceGroup();
    }
}

/*
 * Draw callback for a weekly activity heatmap. Given a DrawScope, it draws three weekday labels,
 * then one column per week from startDate with seven day cells each. Each day's said and typed
 * counts come from DailyStats.countsForDate using entries and lookup. The total maps through
 * bucketLimits to a level from 0 to 4, which selects a value from levelColors, while the mix of
 * sources selects the base color. Days after today are not drawn, and today gets an extra outline
 * in the accent color.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CalendarHeatmapDrawer implements Function1 {
    public final DayOfWeek firstDayOfWeek;
    public final TextMeasurer textStyle;
    public final unnamed.TextStyle style;
    public final int weeks;
    public final LocalDate startDate;
    public final ThemeColors colors;
    public final List entries;
    public final DailyTotals lookup;
    /**
     * Thresholds for daily totals, read in order; the index of the first limit at or above a total
     * decides its level.
     */
    public final List bucketLimits;
    /**
     * Indexed by level; only indices 1 to 4 are read, because level 0 uses emptyColor instead.
     */
    public final List levelColors;

    public CalendarHeatmapDrawer(DayOfWeek firstDayOfWeek, TextMeasurer textStyle, unnamed.TextStyle style, int weeks, LocalDate startDate, ThemeColors colors, List entries, DailyTotals lookup, List bucketLimits, List levelColors) {
        this.firstDayOfWeek = firstDayOfWeek;
        this.textStyle = textStyle;
        this.style = style;
        this.weeks = weeks;
        this.startDate = startDate;
        this.colors = colors;
        this.entries = entries;
        this.lookup = lookup;
        this.bucketLimits = bucketLimits;
        this.levelColors = levelColors;
    }

    @Override
    public final Object invoke(Object receiver) {
        String displayName;
        DrawScope scope = (DrawScope) receiver;
        scope.getClass();
        // All sizes go through scope.toPx; one cell step is cellSize + spacing, 13 units before
        // conversion.
        float topPadding = scope.toPx(16.0f);
        float cellSize = scope.toPx(10.0f);
        float spacing = scope.toPx(3.0f);
        for (Iterator it = CollectionsKt.listOf(new Integer[]{1, 3, 5}).iterator(); it.hasNext(); ) {
            int index = ((Number) it.next()).intValue();
            displayName = this.firstDayOfWeek.plus(index).getDisplayName(TextStyle.SHORT, Locale.getDefault());
            // The packed offset has x 0 in the high half and the row's vertical center in the low
            // half; with toPx as identity, index 1 gives 1 * 13 + 16 + 5 = 34.
            TypingStatsComposables.drawLabel(scope, this.textStyle, displayName, this.style, Float.floatToRawIntBits(((index * (cellSize + spacing)) + topPadding) + (cellSize / 2.0f)) & 4294967295L, false, 0.0f, 80);
        }
        // Holds the month of the previous week column, and stays -1 until the first column has
        // been seen, which the label rule below depends on.
        int prevMonth = -1;
        for (int i = 0; i < this.weeks; i++) {
            float leftPadding = scope.toPx(26.0f);
            // top is packed into the high (x) half of every offset below, so it is the horizontal
            // position of week column i.
            float top = (i * (cellSize + spacing)) + leftPadding;
            LocalDate baseDate = this.startDate;
            // Day j of column i is startDate plus 7i + j days; rows are labeled from
            // firstDayOfWeek, so startDate must already fall on that weekday for the labels to
            // match.
            long daysSinceStart = i * 7L;
            LocalDate weekStartDate = baseDate.plusDays(daysSinceStart);
            if (weekStartDate.getMonthValue() != prevMonth) {
                // the first column only gets a month label when it starts early in the month
                if (prevMonth != -1 || weekStartDate.getDayOfMonth() <= 7) {
                    displayName = weekStartDate.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault());
                    TypingStatsComposables.drawLabel(scope, this.textStyle, displayName, this.style, (4294967295L & Float.floatToRawIntBits(top)) << 32, false, Float.intBitsToFloat((int) (scope.getSize() >> 32)), 48);
                }
                // prevMonth is updated even when the label was skipped, so a skipped first month
                // is not labeled on the next column either.
                prevMonth = weekStartDate.getMonthValue();
            }
            for (int j = 0; j < 7; j++) {
                LocalDate currentDate = baseDate.plusDays(daysSinceStart + j);
                // Days after today get no cell at all, leaving the rest of the current week blank.
                if (currentDate.compareTo(LocalDate.now()) <= 0) {
                    Pair stats = DailyStats.countsForDate(this.entries, this.lookup, currentDate);
                    int said = ((Number) stats.getFirst()).intValue();
                    int typed = ((Number) stats.getSecond()).intValue();
                    int total = said + typed;
                    float left = topPadding + (j * (cellSize + spacing));
                    int level = 0;
                    // Level stays 0 for a day with no activity or when no limits are given;
                    // otherwise it ends between 1 and 4. The loop finds the first limit at or
                    // above total, or -1 when total exceeds them all, which then counts as the
                    // last bucket.
                    if (total > 0 && !this.bucketLimits.isEmpty()) {
                        Iterator limitIterator = this.bucketLimits.iterator();
                        int foundIndex = 0;
                        while (true) {
                            if (!limitIterator.hasNext()) {
                                foundIndex = -1;
                                break;
                            }
                            int limit = ((Number) limitIterator.next()).intValue();
                            if (limit >= total) {
                                break;
                            }
                            foundIndex++;
                        }
                        Integer bucketIndex = null;
                        if (foundIndex >= 0) {
                            bucketIndex = foundIndex;
                        }
                        double ratio = bucketIndex != null ? bucketIndex.intValue() : this.bucketLimits.size() - 1;
                        int denominator = this.bucketLimits.size() - 1;
                        if (denominator < 1) denominator = 1;
                        // Example: with limits [2, 5, 10, 20], a total of 6 finds index 2, giving
                        // 1 + (2 / 3) * 4 = 3.67, which truncates to 3. A total of 25 gives 1 + 4
                        // = 5, capped to 4. With a single limit the denominator is forced to 1 and
                        // every active day gets level 1.
                        level = (int) Math.min(4, 1 + ((ratio / denominator) * 4));
                    }
                    float mixRatio = 0.0f;
                    if (total > 0) {
                        // mixRatio is the said share of the day's total and is used only when
                        // both sources are shown.
                        mixRatio = (float) said / total;
                    }
                    ThemeColors colorScheme = this.colors;
                    long startColor;
                    long cellColor;
                    if (level == 0) {
                        cellColor = colorScheme.emptyColor;
                    } else {
                        StatsSource saidSource = StatsSource.SAID;
                        // A list holding only SAID or only TYPED uses that source's color; any
                        // other list blends the typed and said colors with mixRatio as the
                        // fraction, for example 0.75 for 3 said and 1 typed.
                        if (this.entries.equals(CollectionsKt.listOf(saidSource))) {
                            startColor = StatsColors.colorFor(saidSource, colorScheme);
                        } else {
                            StatsSource typedSource = StatsSource.TYPED;
                            if (this.entries.equals(CollectionsKt.listOf(typedSource))) {
                                startColor = StatsColors.colorFor(typedSource, colorScheme);
                            } else {
                                startColor = Color.lerp(
                                    StatsColors.colorFor(typedSource, colorScheme),
                                    StatsColors.colorFor(saidSource, colorScheme),
                                    mixRatio
                                );
                            }
                        }
                        cellColor = Color.copy(((Number) this.levelColors.get(level)).floatValue(), startColor);
                    }
                    // Two floats share one long: the high half comes from top and the low half
                    // from left. cellSizePacked puts cellSize in both halves, which makes the cell
                    // square.
                    long position = (4294967295L & Float.floatToRawIntBits(left)) | ((long) Float.floatToRawIntBits(top) << 32);
                    long cellSizePacked = (Float.floatToRawIntBits(cellSize) & 4294967295L) | ((long) Float.floatToRawIntBits(cellSize) << 32);
                    float lineWidth = scope.toPx(2.5f);
                    long lineWidthPacked = (4294967295L & Float.floatToRawIntBits(lineWidth)) | ((long) Float.floatToRawIntBits(lineWidth) << 32);
                    DrawScope.drawRoundRect$default(scope, cellColor, position, cellSizePacked, lineWidthPacked, null, 240);
                    // Today's outline is shifted back by 1 unit on both axes and is 2 units larger
                    // than the cell, so it sits 1 unit outside every edge. It is stroked 1 unit
                    // wide in the accent color copied with 0.7.
                    if (currentDate.equals(LocalDate.now())) {
                        long activityColor = Color.copy(0.7f, colorScheme.accentColor);
                        float adjustedTop = top - scope.toPx(1.0f);
                        float adjustedLeft = left - scope.toPx(1.0f);
                        long ringPosition = ((4294967295L & Float.floatToRawIntBits(adjustedLeft)) | ((long) Float.floatToRawIntBits(adjustedTop) << 32));
                        float ringWidth = scope.toPx(2.0f) + cellSize;
                        float ringHeight = scope.toPx(2.0f) + cellSize;
                        long ringCellSize = ((4294967295L & Float.floatToRawIntBits(ringHeight)) | ((long) Float.floatToRawIntBits(ringWidth) << 32));
                        float writingRingWidth = scope.toPx(3.5f);
                        long writingRingLineSize = ((4294967295L & Float.floatToRawIntBits(writingRingWidth)) | ((long) Float.floatToRawIntBits(writingRingWidth) << 32));
                        Stroke strokeStyle = new Stroke(scope.toPx(1.0f), 0.0f, 0, 0, 30);
                        DrawScope.drawRoundRect$default(
                            scope,
                            activityColor,
                            ringPosition,
                            ringCellSize,
                            writingRingLineSize,
                            strokeStyle,
                            224
                        );
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

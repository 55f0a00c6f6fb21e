/*
 * Draws a words-a-minute bar chart from a list of (day, value) pairs. A first pass builds two-slot
 * columns, splitting each value by whether its day falls in the inclusive range rangeMin to
 * rangeMax. A second pass finds the largest value to pass as the chart maximum, and a third
 * collects axis labels. DailyBarChart then draws the columns with the two brushes listed in the
 * same order as the column slots, followed by a caption.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class WpmChartLambda implements Function3 {
    public final List series;
    public final Brush primaryColor;
    public final Brush secondaryColor;
    public final int rangeMin;
    public final int rangeMax;

    public WpmChartLambda(List series, Brush primaryColor, Brush secondaryColor, int rangeMin, int rangeMax) {
        this.series = series;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        LayoutScope scope = (LayoutScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int bits = ((Integer)changed).intValue();
        scope.getClass();
        // The body may be skipped when the flags allow it: 16 masked with 17 stays 16, so the
        // first argument is false, while 17 masks to 17 and forces the body to run.
        if (composer.shouldExecute((bits & 17) != 16, bits & 1)) {
            Iterable points = this.series;
            // Capacity hint: the series size when it is a collection, else 10.
            ArrayList columns = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
            Iterator seriesIterator = points.iterator();
            while (seriesIterator.hasNext()) {
                Pair pair = (Pair)seriesIterator.next();
                Object rawDay = pair.getFirst();
                Integer day = (Integer)rawDay;
                Double wpm = (Double)pair.getSecond();
                day.getClass();
                int dayNumber = day.intValue();
                // Values inside the range go to the first series, the rest to the second
                List column = dayNumber >= rangeMin && dayNumber <= rangeMax ? CollectionsKt.listOf(new Double[]{wpm, null}) : CollectionsKt.listOf(new Double[]{null, wpm});
                // With rangeMin 5 and rangeMax 10, day 7 adds [wpm, null] and day 12 adds [null,
                // wpm], so each column fills exactly one slot.
                columns.add(column);
            }

            List barColors = CollectionsKt.listOf(new Brush[]{primaryColor, secondaryColor});

            Iterator iterator = points.iterator();
            // With no points there is no maximum: asking for it throws NoSuchElementException, so
            // nothing is drawn, not even the caption.
            if (!iterator.hasNext()) {
                ErrorLog.emptyCollection();
                return null;
            }
            Object firstPoint = iterator.next();
            Object value = ((Pair)firstPoint).getSecond();
            value.getClass();
            // The maximum is seeded from the first value rather than zero: values 42.0, 55.5, 38.0
            // end at 55.5.
            double max = ((Number)value).doubleValue();
            while (iterator.hasNext()) {
                Object nextPoint = iterator.next();
                Object candidate = ((Pair)nextPoint).getSecond();
                candidate.getClass();
                max = Math.max(max, ((Number)candidate).doubleValue());
            }

            ArrayList labels = new ArrayList();
            Iterator labelIterator = points.iterator();
            int index = 0;
            while (labelIterator.hasNext()) {
                Object item = labelIterator.next();
                int nextIndex = index + 1;
                // Guards against the int index wrapping past Integer.MAX_VALUE on a very long
                // series.
                if(index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The test uses the day value, not the column position. For days 1 to 45, labels
                // land on days 20 and 40, at indexes 19 and 39, and negative multiples of 20 also
                // qualify.
                Integer label = (Integer)((Pair)item).getFirst();
                label.getClass();
                // Label every twentieth column
                Choice categoryOption = label.intValue() % 20 == 0 ? new Choice(index, String.valueOf(label), true) : null;
                if(categoryOption != null) {
                    labels.add(categoryOption);
                }
                index = nextIndex;
            }
            TypingStatsComposables.DailyBarChart(columns, barColors, max, 130.0f, labels, 0.78f, 2.0f, null, null, false, null, null, null, null, null, null, null, composer, 14355456, 0, 130816);
            StatsUi.caption(0, 6, 2, composer, "Words a minute, each column a stretch of typing");
        }
        else {
            composer.skipToGroupEnd();
        }

        return unit;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the tap board chart in TapBoardCharts.ChartSelector's mode: the board is drawn in its own
 * units (dp of the board) scaled to the chart, and the helpers are given the size of one sp in those
 * units, so labels and marks scale with the keys; the board and its keys go first. The selection is the aim
 * of the key at selectedIndex.
 */
public final class TouchHandler implements Function1 {
    public final ThemeColors theme;
    public final float scale;
    public final MemoryStats data;
    public final TapChartMode mode;
    public final ImageBitmap heat;
    public final TextMeasurer labels;
    public final long highlightColor;
    public final Integer selectedIndex;

    public TouchHandler(ThemeColors theme, float scale, MemoryStats data, TapChartMode mode, ImageBitmap heat, TextMeasurer labels,
            long highlightColor, Integer selectedIndex) {
        this.theme = theme;
        this.scale = scale;
        this.data = data;
        this.mode = mode;
        this.heat = heat;
        this.labels = labels;
        this.highlightColor = highlightColor;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The canvas already scales the board's units by the screen's density, so one sp of the
        // board is one of its units, and the labels are measured at a density of 1.
        float spInBoard = 1.0F;
        TextMeasurer boardLabels = new TextMeasurer(Density.of(1.0F, drawScope.getFontScale()), this.labels.layoutDirection);
        float unit = this.scale * drawScope.getDensity();
        TextRange selection = null;
        for (Object item : this.data.ranges) {
            if (this.selectedIndex != null && ((TextRange) item).id == this.selectedIndex) {
                selection = (TextRange) item;
            }
        }
        DrawContext context = drawScope.getDrawContext();
        context.getCanvas().save();
        try {
            context.transform.scale(unit, unit, 0L);
            // The board and its keys, as the aim map draws them (DrawFunction kind 2).
            DrawScope.drawRect$default(drawScope, Color.of(ThemeColors.isDark(this.theme) ? 4280295456L : 4293059560L), 0L,
                    (long) Float.floatToRawIntBits((float) this.data.width) << 32 | Float.floatToRawIntBits((float) this.data.height) & 0xffffffffL,
                    0.0F, 0, 72);
            long corner = (long) Float.floatToRawIntBits(6.0F) << 32 | Float.floatToRawIntBits(6.0F) & 0xffffffffL;
            for (Object item : this.data.boxes) {
                Box box = (Box) item;
                DrawScope.drawRoundRect$default(drawScope, TapBoardCharts.getBackgroundColor(this.theme),
                        (long) Float.floatToRawIntBits((float) box.x) << 32 | Float.floatToRawIntBits((float) box.y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits((float) box.width) << 32 | Float.floatToRawIntBits((float) box.height) & 0xffffffffL,
                        corner, null, 240);
            }
            switch (this.mode) {
                case HEAT:
                    TapBoardCharts.drawDataPoints(drawScope, this.data, this.heat, selection, boardLabels, this.theme, this.highlightColor, spInBoard);
                    break;
                case MISSES:
                    TapBoardCharts.drawPercentBars(drawScope, this.data, shares(this.data, this.selectedIndex), this.selectedIndex, boardLabels,
                            this.theme, this.highlightColor, spInBoard);
                    break;
                default:
                    TapBoardCharts.drawSeries(drawScope, this.data, selection, boardLabels, this.theme, this.highlightColor, spInBoard);
                    break;
            }
        } finally {
            context.getCanvas().restore();
        }
        return Unit.INSTANCE;
    }

    /**
     * The bars' values as (key index, share) pairs: with no key selected, each key's share of its
     * remembered taps that typed it; with a key selected, the share of that key's remembered taps
     * that typed each key.
     */
    public static ArrayList shares(MemoryStats data, Integer selected) {
        ArrayList values = new ArrayList();
        for (Object item : data.ranges) {
            TextRange range = (TextRange) item;
            if (range.words.isEmpty()) {
                continue;
            }
            if (selected == null) {
                values.add(new Pair(range.id, range.ratio()));
            } else if (range.id == selected) {
                Map<Integer, Integer> counts = new HashMap<>();
                for (Object word : range.words) {
                    counts.merge(((WordEntry) word).id, 1, Integer::sum);
                }
                for (Map.Entry<Integer, Integer> count : counts.entrySet()) {
                    values.add(new Pair(count.getKey(), (double) count.getValue() / range.words.size()));
                }
            }
        }
        return values;
    }
}

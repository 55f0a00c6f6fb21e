/*
 * Draws a chart into a DrawScope layer by layer, so later layers paint over earlier ones: optional
 * grid lines with value labels, the series, per-group captions, a dashed highlight line, a dashed
 * reference line with its name, and labels under the plot. X positions come from equal slots of
 * width stepX, one per item, across the canvas width minus originX; every y comes from one
 * ChartScale built for the plot bottom. When stacked is set each series becomes a polyline with
 * dots; otherwise each group becomes one column of segments, one per positive series value.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.collections.IntIterator;

public final class DrawBarChartDrawer implements Function1 {
    public final float originX;
    /**
     * Number of slots across the plot; it also picks the dot size.
     */
    public final int itemCount;
    /**
     * Only tested for null: when null, grid lines are dashed.
     */
    public final List dashes;
    public final Function1 labelFormatter;
    public final List values;
    public final ThemeColors chartStyle;
    public final TextMeasurer labelStyle;
    public final TextStyle textMeasureStyle;
    public final boolean stacked;
    public final ArrayList seriesGroups;
    /**
     * Share of each slot a bar fills; it also places overlay labels for targets that are not
     * enabled.
     */
    public final float barWidthFraction;
    public final float labelPadding;
    /**
     * Group index to emphasize; other groups are drawn at reduced alpha and a vertical dashed line
     * marks this one.
     */
    public final Integer highlightIndex;
    public final ReferenceLine averageMarker;
    public final ArrayList overlays;
    public final TextStyle overlayStyle;
    /**
     * Passed with plotBottom to build the value-to-y mapper.
     */
    public final double barCornerRadius;
    public final List colors;
    /**
     * Given a group index, true fades that group even when it is the highlighted one.
     */
    public final Function1 highlightPredicate;
    /**
     * Cycled by original series index to fill bar segments; it must not be empty when a positive
     * value is drawn, since the index is taken modulo its size.
     */
    public final List brushes;
    /**
     * Given a group index, returns a caption text and Color pair, or null for no caption.
     */
    public final Function1 tooltipProvider;

    public DrawBarChartDrawer(
            float originX,
            int itemCount,
            List dashes,
            Function1 labelFormatter,
            List values,
            ThemeColors chartStyle,
            TextMeasurer labelStyle,
            TextStyle textMeasureStyle,
            boolean stacked,
            ArrayList seriesGroups,
            float barWidthFraction,
            float labelPadding,
            Integer highlightIndex,
            ReferenceLine averageMarker,
            ArrayList overlays,
            TextStyle overlayStyle,
            double barCornerRadius,
            List colors,
            Function1 highlightPredicate,
            List brushes,
            Function1 tooltipProvider) {
        this.originX = originX;
        this.itemCount = itemCount;
        this.dashes = dashes;
        this.labelFormatter = labelFormatter;
        this.values = values;
        this.chartStyle = chartStyle;
        this.labelStyle = labelStyle;
        this.textMeasureStyle = textMeasureStyle;
        this.stacked = stacked;
        this.seriesGroups = seriesGroups;
        this.barWidthFraction = barWidthFraction;
        this.labelPadding = labelPadding;
        this.highlightIndex = highlightIndex;
        this.averageMarker = averageMarker;
        this.overlays = overlays;
        this.overlayStyle = overlayStyle;
        this.barCornerRadius = barCornerRadius;
        this.colors = colors;
        this.highlightPredicate = highlightPredicate;
        this.brushes = brushes;
        this.tooltipProvider = tooltipProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ThemeColors chartStyle = this.chartStyle;
        long fillColor = chartStyle.fillColor;
        List list = this.brushes;
        DrawScope receiver = (DrawScope) obj;
        // Throws NullPointerException for a null scope before anything is drawn.
        receiver.getClass();
        // receiver.getSize() packs two floats the same way Offset does: the high half is used as the
        // width and the low half as the height. The bottom U(18) is kept free for the overlay
        // labels drawn at plotBottom + U(4).
        float plotBottom = Float.intBitsToFloat((int) (receiver.getSize() & 0xffffffffL)) - receiver.toPx((float) 18.0d);
        // The strip right of axisXPx holds the grid labels. Example: width 1000, originX 80 and 10
        // items give axisXPx 920 and stepX 92.
        float axisXPx = Float.intBitsToFloat((int) (receiver.getSize() >> 32)) - this.originX;
        int itemCount = this.itemCount;
        float stepX = axisXPx / itemCount;
        double barCornerRadius = this.barCornerRadius;
        // mapper takes a Double and returns a Number whose float value is used as a y coordinate.
        ChartScale mapper = new ChartScale(plotBottom, barCornerRadius);
        
        PathEffect gridEffect = null;
        // With no dashes list the grid is dashed 2 units on, 3 off; otherwise the effect stays
        // null and lines are solid.
        if (this.dashes == null) {
            float[] intervals = {receiver.toPx((float) 2.0d), receiver.toPx((float) 3.0d)};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
            gridEffect = new PathEffect(effect);
        }
        
        Function1 formatter = this.labelFormatter;
        TextMeasurer labelMeasurer = this.labelStyle;
        TextStyle labelStyle = this.textMeasureStyle;
        
        // Grid lines and their labels are drawn only when a formatter is given; each entry in
        // values yields a line across the plot from x 0 to axisXPx at its mapped y and a label 6
        // units right of the axis.
        if (formatter != null) {
            for (Number val : (List<Number>) this.values) {
                double value = val.doubleValue();
                long grayColor = chartStyle.shadowColor;
                // Leaving the high half empty puts x at 0.
                long lineStart = Float.floatToRawIntBits(((Number)mapper.invoke(Double.valueOf(value))).floatValue()) & 0xffffffffL;
                float floatY = ((Number)mapper.invoke(Double.valueOf(value))).floatValue();
                long lineEndX = ((long)Float.floatToRawIntBits(axisXPx)) << 32;
                long lineEnd = lineEndX | (Float.floatToRawIntBits(floatY) & 0xffffffffL);
                float lineWidth = receiver.toPx((float) 1.0d);
                DrawScope.drawLine$default(receiver, grayColor, lineStart, lineEnd, lineWidth, gridEffect, 464);
                
                // The formatter turns each grid value into its label text.
                String label = (String) formatter.invoke(Double.valueOf(value));
                long centerPos = ((long)Float.floatToRawIntBits(receiver.toPx(6f) + axisXPx)) << 32 | (Float.floatToRawIntBits(((Number)mapper.invoke(Double.valueOf(value))).floatValue()) & 0xffffffffL);
                TypingStatsComposables.drawLabel(receiver, labelMeasurer, label, labelStyle, centerPos, false, 0f, 80);
            }
        }

        if (this.stacked) {
            // The first group's size sets how many series are drawn, so every group must have at
            // least that many entries or get throws.
            List firstSeries = (List)CollectionsKt.firstOrNull(this.seriesGroups);
            if (firstSeries != null) {
                Iterator seriesIndices = CollectionsKt.getIndices(firstSeries).iterator();
                while (true) {
                    IntIterator cursor = (IntIterator)seriesIndices;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    int idx = cursor.nextInt();
                    
                    long seriesColor;
                    // Series without a colour in colors, including any index past its end, fall
                    // back to labelColor.
                    if (idx >= 0) {
                        List colorsList = this.colors;
                        if (idx < colorsList.size()) {
                            seriesColor = ((Color)colorsList.get(idx)).value;
                        } else {
                            seriesColor = chartStyle.labelColor;
                        }
                    } else {
                        seriesColor = chartStyle.labelColor;
                    }
                    
                    // Build line points
                    ArrayList points = new ArrayList();
                    int pointIdx = 0;
                    Iterator groups = this.seriesGroups.iterator();
                    while (groups.hasNext()) {
                        List group = (List)groups.next();
                        pointIdx++;
                        int pIdx = pointIdx - 1;
                        
                        // A null value adds no point, so the line joins its neighbours across the
                        // gap; pIdx still counts the group, keeping each point in its own slot.
                        Double dValue = (Double)group.get(idx);
                        Offset point = null;
                        if (dValue != null) {
                            float pY = ((Number)mapper.invoke(Double.valueOf(dValue.doubleValue()))).floatValue();
                            // X is the slot centre: group 2 with stepX 92 lands at 230.
                            long pointPos = ((long)Float.floatToRawIntBits(((float)pIdx + 0.5f) * stepX)) << 32 | (Float.floatToRawIntBits(pY) & 0xffffffffL);
                            point = new Offset(pointPos);
                        }
                        
                        if (point != null) {
                            points.add(point);
                        }
                    }

                    Path pathBuilder = new Path();
                    int pi = 0;
                    Iterator pIterator = points.iterator();
                    while (pIterator.hasNext()) {
                        Offset pt = (Offset)pIterator.next();
                        pi++;
                        int currentPi = pi - 1;
                        
                        long packedOffset = pt.packedValue;
                        float px = Float.intBitsToFloat((int)(packedOffset >> 32));
                        float py = Float.intBitsToFloat((int)(packedOffset & 0xffffffffL));
                        
                        // The first point starts the path and each later one extends it; a series
                        // with no points yields an empty path.
                        if (currentPi == 0) {
                            pathBuilder.moveTo(px, py);
                        } else {
                            pathBuilder.lineTo(px, py);
                        }
                    }

                    Stroke stroke = new Stroke(receiver.toPx((float) 2.5d), 0.0f, 1, 0, 26);
                    DrawScope.drawPath$default(receiver, pathBuilder, seriesColor, stroke, 52);

                    // Dots shrink from 2.6 to 1.8 units once there are more than 30 items.
                    float pointRadius = receiver.toPx(itemCount > 30 ? 1.8f : 2.6f);
                    int circleIdx = 0;
                    int pSize = points.size();
                    while (circleIdx < pSize) {
                        Offset pt = (Offset)points.get(circleIdx);
                        // Dots are drawn after the line so they sit on top of it.
                        DrawScope.drawCircle$default(receiver, seriesColor, pointRadius, pt.packedValue, null, 120);
                        circleIdx++;
                    }
                }
            }
        } else {
            // Example: stepX 92 and fraction 0.6 give bars 55.2 wide, and gStart adds (92 - 55.2)
            // / 2 = 18.4 to centre each bar in its slot.
            float singleBarWidth = stepX * this.barWidthFraction;
            float paddingPx = receiver.toPx(this.labelPadding);
            int gi = 0;
            Iterator groups = this.seriesGroups.iterator();
            while (groups.hasNext()) {
                List values = (List)groups.next();
                int groupIndex = gi;
                gi++;
                
                float alpha;
                // Full opacity needs both no highlight or this group highlighted, and a false
                // predicate; every other case draws at 0.35.
                if (this.highlightIndex == null || this.highlightIndex.intValue() == groupIndex) {
                    if (!((Boolean)this.highlightPredicate.invoke(Integer.valueOf(groupIndex))).booleanValue()) {
                        alpha = 1.0f;
                    } else {
                        alpha = 0.35f;
                    }
                } else {
                    alpha = 0.35f;
                }
                
                float gStart = (((float)groupIndex) * stepX) + (stepX - singleBarWidth) / 2.0f;
                
                ArrayList filtered = new ArrayList();
                Iterator iter = values.iterator();
                IndexingIterator ai = new IndexingIterator(iter);
                while (ai.hasNext()) {
                    Object element = ai.next();
                    IndexedValue data = (IndexedValue)element;
                    double valD = data.getValue() != null ? ((Double)data.getValue()).doubleValue() : 0.0;
                    // Null and non-positive values are dropped before stacking, but IndexedValue
                    // keeps the original series index for choosing the brush.
                    if (valD > 0.0) {
                        filtered.add(element);
                    }
                }
                
                double cumulative = 0.0d;
                int seriesIdx = 0;
                Iterator seriesIterator = filtered.iterator();
                while (seriesIterator.hasNext()) {
                    IndexedValue entry = (IndexedValue)seriesIterator.next();
                    int si = seriesIdx;
                    seriesIdx++;
                    
                    int originalSeriesIdx = entry.getIndex();
                    double prevVal = cumulative;
                    double valD = entry.getValue() != null ? ((Double)entry.getValue()).doubleValue() : 0.0d;
                    
                    // Each segment spans the cumulative total before and after its value: values 3
                    // and 2 give segments 0 to 3 and 3 to 5.
                    float yStart = ((Number)mapper.invoke(Double.valueOf(prevVal))).floatValue();
                    cumulative += valD;
                    float yEnd = ((Number)mapper.invoke(Double.valueOf(cumulative))).floatValue();
                    
                    // h is yStart minus yEnd, the segment height the inset below expects with yEnd
                    // as its top.
                    float h = yStart - yEnd;
                    
                    int lastIdx = filtered.size() - 1;
                    
                    long roundTop = 0L;
                    // Only the last kept segment, the top of the column, gets corner radius
                    // paddingPx, packed as equal x and y radii; lower segments get zero radii.
                    if (si == lastIdx) {
                        float rad = paddingPx;
                        roundTop = ((long)Float.floatToRawIntBits(rad)) << 32 | (Float.floatToRawIntBits(rad) & 0xffffffffL);
                    }
                    
                    long roundBottom = 0L;
                    if (si == filtered.size() - 1) {
                        float rad = paddingPx;
                        roundBottom = ((long)Float.floatToRawIntBits(rad)) << 32 | (Float.floatToRawIntBits(rad) & 0xffffffffL);
                    }
                    
                    // The rect is built at the origin; the inset below moves that origin to the
                    // segment's place.
                    RoundRect roundRect = new RoundRect(0.0f, 0.0f, singleBarWidth, h, roundTop, roundBottom, 0L, 0L);
                    
                    float mlStart = gStart;
                    float mlTop = yEnd;
                    // Right and bottom insets are what remains of the canvas past the segment, so
                    // the inset area is exactly the segment.
                    float mRemaining = Float.intBitsToFloat((int)(receiver.getSize() >> 32)) - mlStart - singleBarWidth;
                    float mBottomShift = Float.intBitsToFloat((int)(receiver.getSize() & 0xffffffffL)) - yStart;
                    
                    // Inset the drawing area so the segment's origin is at its place in the bar
                    receiver.getDrawContext().transform.inset(mlStart, mlTop, mRemaining, mBottomShift);
                    // The finally block reverses the inset by the same amounts, so later segments
                    // and layers see the full canvas even if drawing throws.
                    try {
                        Path rrPath = new Path();
                        rrPath.addRoundRect(roundRect);
                        
                        Brush brush = (Brush)list.get(originalSeriesIdx % list.size());
                        DrawScope.drawPath$default(receiver, rrPath, brush, alpha, null, 56);
                    } finally {
                        receiver.getDrawContext().transform.inset(-mlStart, -mlTop, -mRemaining, -mBottomShift);
                    }
                }
            }
        }

        Iterator capIter = CollectionsKt.getIndices(this.seriesGroups).iterator();
        while (true) {
            IntIterator gcCursor = (IntIterator)capIter;
            if (!gcCursor.hasNext()) {
                break;
            }
            int groupIdx = gcCursor.nextInt();
            // A null pair skips the caption for that group.
            Pair cap = (Pair)this.tooltipProvider.invoke(Integer.valueOf(groupIdx));
            if (cap != null) {
                String labelStr = (String)cap.getFirst();
                long colorVal = ((Color)cap.getSecond()).value;
                
                double sum = 0.0d;
                // The caption sits above the column total, with nulls counted as zero.
                Iterator g2 = ((List)this.seriesGroups.get(groupIdx)).iterator();
                while (g2.hasNext()) {
                    Double gV = (Double)g2.next();
                    sum += gV != null ? gV.doubleValue() : 0.0;
                }
                
                float pY = ((Number)mapper.invoke(Double.valueOf(sum))).floatValue();
                // Captions use the label style recoloured to the pair's colour at 11 sp,
                // semi-bold.
                TextStyle capStyle = TextStyle.copy(labelStyle, colorVal, TextUnits.sp(11), FontWeight.SEMI_BOLD, null, 0L, null, 0L, null, null, 16777208);
                
                TextLayoutResult layout = TextMeasurer.measureText(labelMeasurer, labelStr, capStyle, 0L, null, 1020);
                // layout.size holds the integer width in the high half and the height in the low
                // half. Integer halving truncates: width 41 shifts the label by 20.
                float labelX = (((float)(groupIdx) + 0.5f) * stepX) - (float)(((int)(layout.size >> 32)) / 2);
                // labelY puts the text's bottom 2 units above the total's y.
                float labelY = pY - ((int)(layout.size & 0xffffffffL)) - receiver.toPx(2.0f);
                
                long labelPosition = ((long)Float.floatToRawIntBits(labelX)) << 32 | (Float.floatToRawIntBits(labelY) & 0xffffffffL);
                TextDrawing.drawText(receiver, layout, labelPosition, 250);
            }
        }

        if (this.highlightIndex != null) {
            // The highlight line runs from the top edge to plotBottom through the slot centre, in
            // fillColor at 40% alpha, dashed 3 units on, 3 off.
            float lineX = ((float)this.highlightIndex.intValue() + 0.5f) * stepX;
            long lineColor = Color.copy(0.4f, fillColor);
            long start = ((long)Float.floatToRawIntBits(lineX)) << 32;
            long end = (((long)Float.floatToRawIntBits(lineX)) << 32 | (Float.floatToRawIntBits(plotBottom) & 0xffffffffL));
            
            float width = receiver.toPx(1.0f);
            float[] intervals = {receiver.toPx(3.0f), receiver.toPx(3.0f)};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
            
            DrawScope.drawLine$default(receiver, lineColor, start, end, width, new PathEffect(effect), 464);
        }

        ReferenceLine marker = this.averageMarker;
        if (marker != null) {
            // The reference line crosses the plot at the threshold's y in fillColor at 70% alpha;
            // its name sits 2 units above it.
            float markerY = ((Number)mapper.invoke(Double.valueOf(marker.threshold))).floatValue();
            long markerColor = Color.copy(0.7f, fillColor);
            
            long start = Float.floatToRawIntBits(markerY) & 0xffffffffL;
            long end = (((long)Float.floatToRawIntBits(axisXPx)) << 32 | (Float.floatToRawIntBits(markerY) & 0xffffffffL));
            
            float width = receiver.toPx(1.0f);
            float[] intervals = {receiver.toPx(3.0f), receiver.toPx(3.0f)};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
            
            DrawScope.drawLine$default(receiver, markerColor, start, end, width, new PathEffect(effect), 464);
            
            TextStyle style = TextStyle.copy(labelStyle, fillColor, 0L, marker.interpolator, null, 0L, null, 0L, null, null, 16777210);
            TextLayoutResult layout = TextMeasurer.measureText(labelMeasurer, marker.name, style, 0L, null, 1020);
            
            // With autoStart the name starts at x 0; otherwise it ends at axisXPx.
            float labelX = marker.autoStart ? 0.0f : axisXPx - ((float)((int)(layout.size >> 32)));
            float labelY = markerY - ((float)((int)(layout.size & 0xffffffffL))) - receiver.toPx(2.0f);
            
            long drawPos = ((long)Float.floatToRawIntBits(labelX)) << 32 | (Float.floatToRawIntBits(labelY) & 0xffffffffL);
            TextDrawing.drawText(receiver, layout, drawPos, 250);
        }

        ArrayList targets = this.overlays;
        int size = targets.size();
        int i = 0;
        while (i < size) {
            // Each overlay label goes 4 units below plotBottom, into the reserved strip; an
            // enabled target is placed at its slot centre, any other at the left edge its bar
            // would have.
            Choice target = (Choice)targets.get(i);
            i++;
            
            boolean state = target.enabled;
            int tIdx = target.index;
            float targetX;
            if (state) {
                targetX = ((float)tIdx + 0.5f) * stepX;
            } else {
                targetX = ((float)(tIdx) * stepX) + (stepX - (stepX * this.barWidthFraction)) / 2.0f;
            }
            
            String oLabel = target.label;
            float cY = receiver.toPx(4.0f) + plotBottom;
            
            long cFlags = ((long)Float.floatToRawIntBits(targetX)) << 32 | (Float.floatToRawIntBits(cY) & 0xffffffffL);
            TypingStatsComposables.drawLabel(receiver, labelMeasurer, oLabel, this.overlayStyle, cFlags, target.enabled, Float.intBitsToFloat((int)(receiver.getSize() >> 32)), 32);
        }
        
        return Unit.INSTANCE;
    }
}

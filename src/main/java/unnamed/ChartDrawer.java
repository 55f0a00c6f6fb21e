/*
 * Draws a zoomed chart of a single tap onto a Compose DrawScope. invoke fills the background, then
 * builds a visible rectangle from the target box, padded and grown to cover every match point, and
 * clamps it close to the layout's edges. From that rectangle it derives one scale and one origin
 * that fit it into the canvas. It then draws each layout box that overlaps the canvas, with its
 * label, followed by the target outline, the arc stroke, a crosshair, the match dots, the landing
 * marker and the trail. Later draws paint over earlier ones, so this order is also the stacking
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ChartDrawer implements Function1 {
    public final ThemeColors theme;
    public final MemoryStats layout;
    public final TextRange data;
    /**
     * Colour for the target outline, the arc stroke, the landing dot and any match whose id equals
     * the target index.
     */
    public final long lineColor;
    public final TextMeasurer textMeasurer;
    /**
     * Colour for match dots whose id is null or differs from the target index.
     */
    public final long highlightColor;

    public ChartDrawer(ThemeColors theme, MemoryStats layout, TextRange data, long lineColor, TextMeasurer textMeasurer, long highlightColor) {
        this.theme = theme;
        this.layout = layout;
        this.data = data;
        this.lineColor = lineColor;
        this.textMeasurer = textMeasurer;
        this.highlightColor = highlightColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ThemeColors theme = this.theme;
        long accent = theme.textPrimary;
        DrawScope scope = (DrawScope) obj;
        // The fill colour is one of two fixed literals, chosen by ThemeColors.isDark; 126 is the
        // default-argument mask for drawRect$default.
        DrawScope.drawRect$default(scope, Color.of(ThemeColors.isDark(theme) ? 4280295456L : 4293059560L), 0L, 0L, 0.0F, 0, 126);
        MemoryStats layout = this.layout;
        TextRange data = this.data;
        // data.id is later compared with each box's position in layout.boxes to decide which box
        // gets the selected label style.
        Box target = layout.boxFor(data);
        int targetIndex = data.id;
        Iterable points = data.matches;
        double width = target.width;
        double height = target.height;
        // Horizontal padding is 0.7 of the width, capped at 44 first; width 30 gives 21, and width
        // 100 gives 44 * 0.7 = 30.8.
        double padX = Math.min(width, 44.0) * 0.7;
        // Vertical padding is a plain proportion of the height; height 40 gives 14 above and 14
        // below.
        double padY = 0.35 * height;
        double x = target.x;
        double y = target.y;
        Rect bounds = new Rect((float) (x - padX), (float) (y - padY), (float) (x + width + padX), (float) (y + height + padY));
        Iterator iterator = points.iterator();
        float bottom;
        float right;
        float top;
        float left;
        // Grow the visible area so every tap point fits in it
        while (true) {
            // The bounds fields are copied before the hasNext check, so after the break left, top,
            // right and bottom hold the final grown rectangle, or the padded target box when there
            // are no matches.
            boolean hasNext = iterator.hasNext();
            bottom = bounds.bottom;
            right = bounds.right;
            top = bounds.top;
            left = bounds.left;
            if (!hasNext) {
                break;
            }
            WordMatch point = (WordMatch) iterator.next();
            double pointX = point.x;
            double pointY = point.y;
            // Each point keeps a 4-unit margin; a point at x = -10 with left at 5 moves left to
            // -14.
            float minX = Math.min(left, (float) pointX - 4.0F);
            float floatY = (float) pointY;
            float minY = Math.min(top, floatY - 4.0F);
            float maxX = Math.max(right, (float) point.x + 4.0F);
            float maxY = Math.max(bottom, floatY + 4.0F);
            bounds = new Rect(minX, minY, maxX, maxY);
        }
        // The visible area may extend at most 4 units beyond the layout on each side; with a
        // layout width of 360, right is capped at 364.
        float limitRight = (float) layout.width + 4.0F;
        float limitBottom = (float) layout.height + 4.0F;
        float clampedLeft = Math.max(left, -4.0F);
        float clampedTop = Math.max(top, -4.0F);
        float clampedRight = Math.min(right, limitRight);
        float clampedBottom = Math.min(bottom, limitBottom);
        float density = scope.getDensity();
        // scope.getSize() packs the canvas width as float bits in the high 32 bits and the height in the
        // low 32.
        float canvasWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float spanX = clampedRight - clampedLeft;
        float canvasHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        float spanY = clampedBottom - clampedTop;
        // Scale the visible area into the canvas, capped relative to density
        float scale = Math.min(Math.min(canvasWidth / spanX, canvasHeight / spanY), density * 4.0F);
        float halfWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
        float centerX = spanX / 2.0F + clampedLeft;
        float centerY = spanY / 2.0F + clampedTop;
        // The pack and unpack only recover centerX. originX is set so that centerX * scale +
        // originX equals half the canvas width; for example, width 800, centerX 150 and scale 4
        // give 400 - 600 = -200.
        float originX = halfWidth - Float.intBitsToFloat((int) ((((long) Float.floatToRawIntBits(centerX) << 32)
                | (Float.floatToRawIntBits(centerY) & 0xffffffffL)) >> 32)) * scale;
        float originY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F
                - Float.intBitsToFloat((int) ((((long) Float.floatToRawIntBits(centerX) << 32)
                | (Float.floatToRawIntBits(centerY) & 0xffffffffL)) & 0xffffffffL)) * scale;
        // Origin is packed the same way as the canvas size, with x as raw float bits in the high
        // 32 bits and y in the low 32.
        long origin = ((long) Float.floatToRawIntBits(originX) << 32) | (Float.floatToRawIntBits(originY) & 0xffffffffL);
        // The corner radius grows with the zoom but stops at 18 × density, so a very large scale
        // does not produce round blobs.
        float corner = Math.min(8.5F * scale, 18.0F * density);
        Iterator elements = layout.boxes.iterator();
        int index = 0;
        while (elements.hasNext()) {
            Object next = elements.next();
            int nextIndex = index + 1;
            // index becomes negative only after int overflow; CollectionsKt.throwIndexOverflow is called in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Box box = (Box) next;
            // Boxes are placed with the same origin and scale as every other mark, so they line up
            // with the match points and the trail.
            long topLeft = MiscUtils.offsetPacked(origin, scale, box.x, box.y);
            float boxWidth = (float) box.width * scale;
            float boxHeight = (float) box.height * scale;
            long boxSize = ((long) Float.floatToRawIntBits(boxWidth) << 32) | (Float.floatToRawIntBits(boxHeight) & 0xffffffffL);
            int xBits = (int) (topLeft >> 32);
            // Only boxes that overlap the canvas are drawn
            if (!(Float.intBitsToFloat(xBits) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))) {
                int yBits = (int) (topLeft & 0xffffffffL);
                if (!(Float.intBitsToFloat(yBits) > Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)))) {
                    float boxLeft = Float.intBitsToFloat(xBits);
                    // The two remaining tests drop boxes that end left of or above the canvas; a
                    // box whose edge lands exactly on 0 or on the canvas size is still drawn.
                    if (!(Float.intBitsToFloat((int) (boxSize >> 32)) + boxLeft < 0.0F)) {
                        float boxTop = Float.intBitsToFloat(yBits);
                        if (!(Float.intBitsToFloat((int) (boxSize & 0xffffffffL)) + boxTop < 0.0F)) {
                            DrawScope.drawRoundRect$default(scope, TapBoardCharts.getBackgroundColor(theme), topLeft, boxSize,
                                    ((long) Float.floatToRawIntBits(corner) << 32)
                                    | (Float.floatToRawIntBits(corner) & 0xffffffffL), null, 240);
                            // Compares the box's position in layout.boxes, not any field of the
                            // box, with data.id.
                            int selected = index == targetIndex ? 1 : 0;
                            String label = box.label;
                            Object defaultStyle = TextStyle.DEFAULT;
                            FontWeight weight;
                            long fontSize;
                            long textColor;
                            // The selected box is labelled at 17 sp semi-bold in textPrimary, and
                            // every other box at 15 sp normal in textSecondary.
                            if (selected != 0) {
                                fontSize = TextUnits.sp(17);
                                weight = FontWeight.SEMI_BOLD;
                                textColor = accent;
                            } else {
                                textColor = theme.textSecondary;
                                fontSize = TextUnits.sp(15);
                                weight = FontWeight.NORMAL;
                            }
                            TextStyle style = new TextStyle(textColor, fontSize, weight, null, 0L, null, 0, 0L, null, null, 16777208);
                            TextLayoutResult textLayout = TextMeasurer.measureText(this.textMeasurer, label, style, 0L, null, 1020);
                            // The label sits 9 × density right of and 6 × density below the box's
                            // top-left, clamped at 0. A box starting at x = -30 therefore still
                            // shows its label at 9 × density.
                            float textX = 9.0F * density + Math.max(Float.intBitsToFloat(xBits), 0.0F);
                            float textY = 6.0F * density + Math.max(Float.intBitsToFloat(yBits), 0.0F);
                            TextDrawing.drawText(scope, textLayout,
                                    ((long) Float.floatToRawIntBits(textX) << 32)
                                    | (Float.floatToRawIntBits(textY) & 0xffffffffL), 250);
                        }
                    }
                }
            }
            index = nextIndex;
        }
        long targetTopLeft = MiscUtils.offsetPacked(origin, scale, target.x, target.y);
        // Uses the target's width and height read before the loop, scaled like the other boxes, so
        // the outline matches its box.
        long targetSize = ((long) Float.floatToRawIntBits((float) width * scale) << 32)
                | (Float.floatToRawIntBits((float) height * scale) & 0xffffffffL);
        long cornerBits = Float.floatToRawIntBits(corner);
        long cornerRadius = (Float.floatToRawIntBits(corner) & 0xffffffffL) | (cornerBits << 32);
        // The outline is 2 × density wide and is drawn after all boxes, so it lies over the
        // target's fill.
        Stroke outline = new Stroke(2.0F * density, 0.0F, 0, 0, 30);
        long lineColor = this.lineColor;
        DrawScope.drawRoundRect$default(scope, lineColor, targetTopLeft, targetSize, cornerRadius, outline, 224);
        Point tap = data.landing;
        long tapOffset = MiscUtils.offsetPacked(origin, scale, tap.x, tap.y);
        float trailWidth = density * 1.25F;
        // The arc stroke starts from the landing point's canvas offset and receives the scale, so
        // it follows the zoom.
        TapBoardCharts.drawArcStroke(scope, data, tapOffset, lineColor, 1.0F, trailWidth, 0.1F, 0.55F, scale);
        long center = MiscUtils.offsetPacked(origin, scale, target.getCenterX(), target.getCenterY());
        long crossColor = theme.textSecondary;
        float arm = 5.0F * density;
        // Crosshair over the target's center
        DrawScope.drawLine$default(scope, crossColor, Offset.minus(center, (long) Float.floatToRawIntBits(arm) << 32),
                Offset.plus(center, (long) Float.floatToRawIntBits(arm) << 32), density, null, 496);
        DrawScope.drawLine$default(scope, theme.textSecondary, Offset.minus(center, Float.floatToRawIntBits(arm) & 0xffffffffL),
                Offset.plus(center, Float.floatToRawIntBits(arm) & 0xffffffffL), density, null, 496);
        for (WordMatch point : (Iterable<WordMatch>) points) {
            long pointOffset = MiscUtils.offsetPacked(origin, scale, point.x, point.y);
            Integer elementIndex = point.id;
            // Matches on the target box take lineColor and all others take highlightColor, both at
            // alpha 0.85; a null id never counts as the target.
            long pointColor = Color.copy(0.85F, elementIndex != null && elementIndex.intValue() == targetIndex ? lineColor : this.highlightColor);
            float radius = 3.5F * density;
            DrawScope.drawCircle$default(scope, pointColor, radius, pointOffset, null, 120);
            // A 1 × density ring in the background colour is drawn over each dot to separate
            // overlapping dots.
            DrawScope.drawCircle$default(scope, Color.copy(0.9F, TapBoardCharts.getBackgroundColor(theme)), radius, pointOffset, new Stroke(density, 0.0F, 0, 0, 30), 104);
        }
        // The background disc of radius 6 × density is drawn first and the 4.5 × density lineColor
        // dot is drawn over it, which gives the landing point a halo above the match dots.
        DrawScope.drawCircle$default(scope, TapBoardCharts.getBackgroundColor(theme), 6.0F * density, tapOffset, null, 120);
        DrawScope.drawCircle$default(scope, lineColor, density * 4.5F, tapOffset, null, 120);
        Iterable trail = data.trail;
        // Uses the collection's size as the initial capacity when trail is a collection, and 10
        // otherwise.
        int capacity = CollectionsKt.collectionSizeOrDefault(trail, 10);
        ArrayList offsets = new ArrayList<>(capacity);
        for (Point trailPoint : (Iterable<Point>) trail) {
            long offset = MiscUtils.offsetPacked(origin, scale, trailPoint.x, trailPoint.y);
            offsets.add(new Offset(offset));
        }
        Path path = new Path();
        int offsetCount = offsets.size();
        int pathIndex = 0;
        int i = 0;
        while (i < offsetCount) {
            Object item = offsets.get(i);
            i++;
            int nextPathIndex = pathIndex + 1;
            if (pathIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long packed = ((Offset) item).packedValue;
            long xPart = packed >> 32;
            // The first offset starts the path with moveTo and later ones extend it with lineTo; an empty
            // trail leaves the path empty.
            if (pathIndex == 0) {
                path.moveTo(Float.intBitsToFloat((int) xPart), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            } else {
                path.lineTo(Float.intBitsToFloat((int) xPart), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            pathIndex = nextPathIndex;
        }
        // The trail is stroked in the accent colour at alpha 0.55 with the same width as the arc,
        // and after every other shape except the indicators.
        DrawScope.drawPath$default(scope, path, Color.copy(0.55F, accent), new Stroke(trailWidth, 0.0F, 1, 0, 26), 52);
        int pointCount = offsets.size();
        int j = 0;
        int pointIndex = 0;
        while (j < pointCount) {
            Object item = offsets.get(j);
            j++;
            int nextPointIndex = pointIndex + 1;
            if (pointIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each trail point gets an indicator with its position in the trail, drawn after the
            // path so the indicators sit on top of the line.
            TapBoardCharts.drawIndicator(scope, pointIndex, ((Offset) item).packedValue, theme.textPrimary, density);
            pointIndex = nextPointIndex;
        }
        // Returns Unit because the Function1 contract needs a result, even though drawing is the
        // only effect.
        return Unit.INSTANCE;
    }
}

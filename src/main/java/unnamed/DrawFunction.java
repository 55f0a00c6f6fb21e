/*
 * Implements one Function1 that serves several callbacks, with the branch chosen in invoke by the
 * kind byte. Both constructors only store the four fields, in different argument orders, and
 * invoke casts first, second and its argument to the types its branch expects. Kind 1 scales the
 * native canvas about the draw center to paint a glyph or badge. Kind 2 draws scaled rounded boxes
 * from a MemoryStats plus a dot and an arrow per qualifying range. The default branch returns a
 * label and color for a matching list entry, or null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * One Function1 whose work is chosen by kind: 1 draws an icon, 2 draws boxes and arrows, and any
 * other value maps a list index to a label (kind 0, the lazy layout's placement, is the library's own:
 * LibraryDrawFunction). Each kind reads first, second and
 * value differently.
 */
public final class DrawFunction implements Function1 {
    public final byte kind;
    /**
     * Packed color: the paint color in kind 1, the base color of the arrows in kind 2, and the
     * returned Color in the default branch.
     */
    public final long value;
    public final Object first;
    public final Object second;

    /**
     * This constructor and the one below set the same four fields; they differ only in parameter
     * order.
     */
    public DrawFunction(Object first, long value, Object second, byte kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long value = this.value;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1: {
                Paint paint = (Paint) first;
                String str = (String) second;
                DrawScope drawScope = (DrawScope) argument;
                // getClass() throws NullPointerException at once if the argument is null, before
                // any drawing starts.
                drawScope.getClass();
                paint.setColor(Color.toArgb(value));
                Canvas canvas = Canvases.toNativeCanvas(drawScope.getDrawContext().getCanvas());
                long center = drawScope.getCenter();
                // The center is a packed pair: the high 32 bits hold x's float bits and the low 32
                // bits hold y's.
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
                // The save is paired with the restore at the end of this branch, so the density
                // scale does not leak into later drawing on the same canvas.
                canvas.save();
                // Scaling by density about the center keeps the glyph centered, and the 16 passed
                // below becomes density times larger in pixels, for example 16 × 2.75 = 44 at
                // density 2.75.
                canvas.scale(drawScope.getDensity(), drawScope.getDensity(), centerX, centerY);
                // Only the exact string "gif" gets the badge drawn with the default typeface;
                // every other string goes to drawIcon.
                if (str.equals("gif")) {
                    Map map = EmptyMap.icons;
                    Typeface typeface = Typeface.DEFAULT;
                    typeface.getClass();
                    EmptyMap.drawGifBadge(canvas, centerX, centerY, 16.0f, paint, typeface);
                } else {
                    Map map = EmptyMap.icons;
                    EmptyMap.drawIcon(canvas, str, centerX, centerY, 16.0f, paint);
                }
                canvas.restore();
                return unit;
            }
            case 2: {
                MemoryStats computeConfig = (MemoryStats) first;
                ThemeColors deviceMetricsHolder = (ThemeColors) second;
                DrawScope drawScope = (DrawScope) argument;
                drawScope.getClass();
                // Scale comes from the draw width alone and is applied to both axes: a
                // 1080-pixel-wide area with width 360 gives 3.
                float scale = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / (float) computeConfig.width;
                // The background color depends only on whether the theme is dark.
                long background = Color.of(ThemeColors.isDark(deviceMetricsHolder) ? 4280295456L : 4293059560L);
                float backgroundRadius = drawScope.getDensity() * 16.0f;
                // Mask 246 sets bits 2, 4 and 16, so topLeft becomes zero, size becomes the full
                // draw size, and Fill replaces the null style; the corner radius is 16 dp on both
                // axes.
                DrawScope.drawRoundRect$default(drawScope, background, 0L, 0L,
                        (long) Float.floatToRawIntBits(backgroundRadius) << 32 | Float.floatToRawIntBits(backgroundRadius) & 0xffffffffL,
                        null, 246);
                // Each box is drawn at its scaled position and size with a corner radius of 6
                // scaled the same way; mask 240 keeps the given topLeft and size and fills.
                for (Box box : (List<Box>) computeConfig.boxes) {
                    long boxColor = TapBoardCharts.getBackgroundColor(deviceMetricsHolder);
                    float left = (float) box.x * scale;
                    float top = (float) box.y * scale;
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float width = (float) box.width * scale;
                    float height = (float) box.height * scale;
                    long widthBits = Float.floatToRawIntBits(width);
                    int heightBits = Float.floatToRawIntBits(height);
                    float cornerRadius = 6.0f * scale;
                    DrawScope.drawRoundRect$default(drawScope, boxColor, topLeft, widthBits << 32 | heightBits & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            null, 240);
                }
                for (TextRange textRange : (List<TextRange>) computeConfig.ranges) {
                    // Only ranges with a weight of at least 10 whose box is not named "space" get
                    // a dot and an arrow; boxFor is then called again for the same range.
                    if (textRange.weight >= 10 && !Intrinsics.areEqual(computeConfig.boxFor(textRange).name, "space")) {
                        Box box = computeConfig.boxFor(textRange);
                        TapPoint sizeValue = computeConfig.sizeOf(textRange);
                        float startX = (float) box.getCenterX() * scale;
                        float startY = (float) box.getCenterY() * scale;
                        long start = (long) Float.floatToRawIntBits(startX) << 32
                                | Float.floatToRawIntBits(startY) & 0xffffffffL;
                        // The sizeOf offset is multiplied by four before scaling, so a raw (2, -1)
                        // at scale 3 becomes a (24, -12) pixel vector from the box center.
                        float deltaX = (float) sizeValue.x * 4.0f * scale;
                        float deltaY = (float) sizeValue.y * 4.0f * scale;
                        long end = Offset.plus(start,
                                (long) Float.floatToRawIntBits(deltaX) << 32 | Float.floatToRawIntBits(deltaY) & 0xffffffffL);
                        // A dot of radius 1.75 dp marks the box center; mask 120 keeps the given
                        // radius and center and fills.
                        DrawScope.drawCircle$default(drawScope, deviceMetricsHolder.accentColor, drawScope.getDensity() * 1.75f, start, null, 120);
                        int endXBits = (int) (end >> 32);
                        float endX = Float.intBitsToFloat(endXBits);
                        int startXBits = (int) (start >> 32);
                        float distanceX = endX - Float.intBitsToFloat(startXBits);
                        int endYBits = (int) (end & 0xffffffffL);
                        float endY = Float.intBitsToFloat(endYBits);
                        int startYBits = (int) (start & 0xffffffffL);
                        // The end point is unpacked from the packed sum returned by Offset.plus,
                        // and its distance from the start gives the arrow's length in pixels.
                        float length = (float) Math.hypot(distanceX, endY - Float.intBitsToFloat(startYBits));
                        // Arrows shorter than 3 dp are skipped, leaving only the dot.
                        if (!(length < drawScope.getDensity() * 3.0f)) {
                            // Alpha grows with length from 0.4 to 1.0 and stops growing at 24 dp:
                            // a 12 dp arrow gets 0.5 × 0.6 + 0.4 = 0.7.
                            long arrowColor = Color.copy(Math.min(1.0f, length / (drawScope.getDensity() * 24.0f)) * 0.6f + 0.4f, value);
                            float angle = (float) Math.atan2(Float.intBitsToFloat(endYBits) - Float.intBitsToFloat(startYBits),
                                    Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits));
                            // Head strokes are 6 dp long but never more than 45% of the arrow, so
                            // short arrows keep proportionate heads.
                            float headLength = Math.min(drawScope.getDensity() * 6.0f, 0.45f * length);
                            Path path = new Path();
                            path.moveTo(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(startYBits));
                            path.lineTo(Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                            // two arrow-head strokes, one on each side of the line
                            for (Number number : (List<Number>) (List) CollectionsKt.listOf(new Double[]{2.5132741228718345,
                                    -2.5132741228718345})) {
                                // Each offset is added to the line's angle, and a stroke of
                                // headLength is drawn from the end point in that direction.
                                double doubleValue = number.doubleValue();
                                path.moveTo(Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                                float tipBaseX = Float.intBitsToFloat(endXBits);
                                double headAngle = angle + doubleValue;
                                float tipX = (float) Math.cos(headAngle) * headLength + tipBaseX;
                                float tipBaseY = Float.intBitsToFloat(endYBits);
                                path.lineTo(tipX, (float) Math.sin(headAngle) * headLength + tipBaseY);
                            }
                            // Mask 52 leaves bit 8 clear, so the Stroke is kept and the path
                            // is stroked.
                            DrawScope.drawPath$default(drawScope, path, arrowColor, new Stroke(drawScope.getDensity() * 2.0f, 0.0f, 1, 1, 18), 52);
                        }
                    }
                }
                return unit;
            }
            default: {
                // The argument is an index into a list of pairs; the entry matches when its first
                // component equals colorStop's first component.
                ArrayList arrayList = (ArrayList) first;
                Pair colorStop = (Pair) second;
                Integer index = (Integer) argument;
                // When colorStop is null the comparison is against null, so only an entry whose
                // first component is null matches; a match returns the compactly formatted second
                // component with the stored color.
                if (Intrinsics.areEqual(((Pair) arrayList.get(index.intValue())).getFirst(), colorStop == null ? null : (LocalDate) colorStop.getFirst())) {
                    NumberFormat numberFormat = Formatters.INTEGER_FORMAT;
                    return new Pair(Formatters.formatCompact(((Number) ((Pair) arrayList.get(index.intValue())).getSecond()).intValue()), new Color(value));
                }
                return null;
            }
        }
    }

    public DrawFunction(Object first, Object second, long value, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}

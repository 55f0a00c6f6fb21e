/*
 * Draw callback for a round target chart. It draws a background disc, rings at half and full
 * radius, and horizontal and vertical axes through the centre. It then draws a line from the
 * centre to the given Point, ending in a dot. Chart units are scaled so that radius lands 7 dp
 * inside the half-width, and the point's x and y are added to the centre in those units.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TapBoardDrawer implements Function1 {
    public final double $radius;
    public final ThemeColors $theme;
    public final Point $point;
    public final long $dot;

    @Override
    public final Object invoke(Object obj) {
        ThemeColors theme = this.$theme;
        long accent = theme.accentColor;
        DrawScope drawScope = (DrawScope) obj;
        float halfWidth = Size.getWidth(drawScope.getSize()) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0f;
        // Offsets are packed as two floats: x in the high bits, y in the low bits.
        long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
        float outerRadius = halfWidth - drawScope.getDensity() * 7.0f;
        double radius = this.$radius;
        // Example: width 300 px at density 2 gives halfWidth 150 and outerRadius 136; with radius
        // 4, unit is 34 px, so Point(1, -2) lands at centre + (34, -68), since y grows downward. A
        // radius of 0 makes unit infinite.
        float unit = outerRadius / (float) radius;
        // The disc uses the full half-width, so it reaches 7 dp past the outer ring.
        DrawScope.drawCircle$default(drawScope, Color.of(ThemeColors.isDark(theme) ? 4280295456L : 4293059560L), halfWidth, center, null, 120);
        for (Number ring : (List<Number>) (List) CollectionsKt.listOf(new Double[]{radius / 2.0, radius})) {
            double ringRadius = ring.doubleValue();
            DrawScope.drawCircle$default(drawScope, Color.copy(0.22f, accent), (float) ringRadius * unit, center, new Stroke(drawScope.getDensity(), 0.0f, 0, 0, 30), 104);
        }
        long axisColor = Color.copy(0.3f, accent);
        // Shifting only the high (x) half by halfWidth gives the horizontal axis; the next call
        // shifts the low (y) half for the vertical one, each reaching halfWidth both ways.
        DrawScope.drawLine$default(drawScope, axisColor, Offset.minus(center, (long) Float.floatToRawIntBits(halfWidth) << 32),
                Offset.plus(center, (long) Float.floatToRawIntBits(halfWidth) << 32), drawScope.getDensity(), null, 496);
        DrawScope.drawLine$default(drawScope, axisColor, Offset.minus(center, Float.floatToRawIntBits(halfWidth) & 0xffffffffL),
                Offset.plus(center, Float.floatToRawIntBits(halfWidth) & 0xffffffffL), drawScope.getDensity(), null, 496);
        Point point = this.$point;
        float pointX = (float) point.x * unit;
        float pointY = (float) point.y * unit;
        long target = Offset.plus(center, (long) Float.floatToRawIntBits(pointX) << 32 | Float.floatToRawIntBits(pointY) & 0xffffffffL);
        float lineWidth = drawScope.getDensity() * 2.0f;
        long dot = this.$dot;
        DrawScope.drawLine$default(drawScope, dot, center, target, lineWidth, null, 480);
        // A 6 dp disc in the background colour under the 4.5 dp dot leaves a 1.5 dp border that
        // separates the dot from the line.
        DrawScope.drawCircle$default(drawScope, theme.backgroundColor, drawScope.getDensity() * 6.0f, target, null, 120);
        DrawScope.drawCircle$default(drawScope, dot, drawScope.getDensity() * 4.5f, target, null, 120);
        return Unit.INSTANCE;
    }

    public TapBoardDrawer(double radius, ThemeColors styleInfo, Point point, long dot) {
        this.$radius = radius;
        this.$theme = styleInfo;
        this.$point = point;
        this.$dot = dot;
    }
}

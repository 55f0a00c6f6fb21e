/*
 * Draws one of two round icons, and both start with a circle in color. Mode 0 then strokes an X of
 * two tint lines crossing at the center. Any other mode strokes a check mark path whose
 * coordinates scale with the canvas width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IconDrawer implements Function1 {
    public final byte mode;
    public final long color;
    public final long tint;

    public IconDrawer(byte mode, long color, long tint) {
        this.mode = mode;
        this.color = color;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                DrawScope drawScope = (DrawScope) receiver;
                drawScope.getClass();
                DrawScope.drawCircle$default(drawScope, this.color, 0.0f, 0L, null, 126);
                // arm is how far each stroke reaches from the center along both axes, so each line
                // spans 2 * arm horizontally and vertically.
                float arm = drawScope.toPx(3.4f);
                float strokeWidth = drawScope.toPx(2.1f);
                // offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
                long start = Offset.minus(drawScope.getCenter(),
                        (long) Float.floatToRawIntBits(arm) << 32 | Float.floatToRawIntBits(arm) & 4294967295L);
                // The first line runs from center minus (arm, arm) to center plus (arm, arm); the
                // second runs from center plus (arm, -arm) to center plus (-arm, arm), crossing it
                // at the center.
                long end = Offset.plus(drawScope.getCenter(),
                        (long) Float.floatToRawIntBits(arm) << 32 | Float.floatToRawIntBits(arm) & 4294967295L);
                DrawScope.drawLine$default(drawScope, this.tint, start, end, strokeWidth, null, 480);
                long center = drawScope.getCenter();
                float negativeArm = -arm;
                DrawScope.drawLine$default(drawScope, this.tint,
                        Offset.plus(center,
                                (long) Float.floatToRawIntBits(arm) << 32 | Float.floatToRawIntBits(negativeArm) & 4294967295L),
                        Offset.plus(drawScope.getCenter(),
                                (long) Float.floatToRawIntBits(negativeArm) << 32 | Float.floatToRawIntBits(arm) & 4294967295L),
                        strokeWidth, null, 480);
                return unit;
            }
            default: {
                DrawScope drawScope = (DrawScope) receiver;
                drawScope.getClass();
                DrawScope.drawCircle$default(drawScope, this.color, 0.0f, 0L, null, 126);
                long size = drawScope.getSize();
                // The check mark is laid out in a 20-unit box scaled to the canvas width; a 40 px
                // wide canvas gives scale 2, so the path starts at (11.6, 20.8).
                float scale = Float.intBitsToFloat((int) (size >> 32)) / 20f;
                Path pathBuilder = new Path();
                pathBuilder.moveTo(5.8f * scale, 10.4f * scale);
                pathBuilder.lineTo(8.8f * scale, 13.4f * scale);
                pathBuilder.lineTo(14.4f * scale, 6.9f * scale);
                // The stroke is 2 units of that box wide, so it grows with the icon.
                Stroke strokeStyle = new Stroke(scale * 2.0f, 0.0f, 1, 1, 18);
                DrawScope.drawPath$default(drawScope, pathBuilder, this.tint, strokeStyle, 52);
                return unit;
            }
        }
    }
}

package unnamed;

import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the keyboard's icon named label in color, centred in the canvas at its height, with the
 * icon's strokes scaled by strokeWidth (TextPainting.drawTextLabel's drawer).
 */
public final class PaintDrawer implements Function1 {
    public final Paint paint;
    public final long color;
    public final String label;
    public final float strokeWidth;

    public PaintDrawer(Paint paint, long color, String label, float strokeWidth) {
        this.paint = paint;
        this.color = color;
        this.label = label;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        long size = drawScope.getSize();
        paint.setColor(Color.toArgb(color));
        EmptyMap.drawIconScaled(drawScope.getDrawContext().canvas, label, Size.getWidth(size) / 2.0F, Size.getHeight(size) / 2.0F,
                Size.getHeight(size), paint, strokeWidth);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws the bar's round buttons and groups: a pill of the theme's glass colour with a hairline rim,
 * darkened by pressed (0 to 1).
 */
public final class GlowRenderer {
    public final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlowRenderer(byte kind) {
        rim.setStyle(Paint.Style.STROKE);
        rim.setStrokeWidth(0.5f);
    }

    public static void drawButton(GlowRenderer renderer, Canvas canvas, RectF rect, BadgeColors theme, float pressed, int flags) {
        float radius = rect.height() / 2.0f;
        renderer.fill.setColor(ColorBlend.blend(theme.glass, theme.keyPressed, pressed));
        canvas.drawRoundRect(rect, radius, radius, renderer.fill);
        renderer.rim.setColor(theme.rim);
        canvas.drawRoundRect(rect, radius, radius, renderer.rim);
    }
}

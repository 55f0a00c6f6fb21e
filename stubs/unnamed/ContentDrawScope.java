package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's ContentDrawScope (LayoutNodeDrawScope): draws on the Android canvas
 * of its DrawContext in px, colours as packed Color longs, offsets and sizes as packed
 * Offset/Size; drawContent draws the rest of the chain and the children.
 */
public final class ContentDrawScope implements Density {
    public final DrawContext context;
    public final Density density;
    public final LayoutDirection layoutDirection;
    private final Runnable content;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ContentDrawScope(DrawContext context, Density density, LayoutDirection layoutDirection, Runnable content) {
        this.context = context;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public DrawContext getDrawContext() {
        return context;
    }

    public long getSize() {
        return context.size;
    }

    public long getCenter() {
        return Size.getCenter(context.size);
    }

    public void drawContent() {
        content.run();
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private Paint paint(long color, float alpha, DrawStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.toArgb(alpha < 1f ? Color.copy(color, Color.getAlpha(color) * alpha) : color));
        (style == null ? Fill.INSTANCE : style).applyTo(paint);
        return paint;
    }

    private Paint paint(Brush brush, long size, float alpha, DrawStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        brush.applyTo(size, paint, alpha);
        (style == null ? Fill.INSTANCE : style).applyTo(paint);
        return paint;
    }

    /** A rectangle of colour at topLeft (packed Offset) of size (packed Size). */
    public void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
        context.canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(color, alpha, Fill.INSTANCE));
    }

    public void drawRect(long color, long topLeft, long size, DrawStyle style) {
        context.canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(color, 1f, style));
    }

    public void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style) {
        context.canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(brush, size, alpha, style));
    }

    /** cornerRadius is a packed pair of x and y radii. */
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        RectF r = new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
        context.canvas.drawRoundRect(r, x(cornerRadius), y(cornerRadius), paint(color, 1f, style));
    }

    public void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        RectF r = new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
        context.canvas.drawRoundRect(r, x(cornerRadius), y(cornerRadius), paint(brush, size, alpha, style));
    }

    public void drawCircle(long color, float radius, long center, DrawStyle style) {
        context.canvas.drawCircle(x(center), y(center), radius, paint(color, 1f, style));
    }

    /** A line from start to end (packed Offsets); cap as in Stroke. */
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        Paint p = paint(color, 1f, new Stroke(strokeWidth, 4f, cap, 0));
        context.canvas.drawLine(x(start), y(start), x(end), y(end), p);
    }

    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, DrawStyle style) {
        RectF r = new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
        context.canvas.drawArc(r, startAngle, sweepAngle, useCenter, paint(color, 1f, style));
    }

    public void drawPath(android.graphics.Path path, long color, float alpha, DrawStyle style) {
        context.canvas.drawPath(path, paint(color, alpha, style));
    }

    /** Fills (or strokes, by style) the outline of a shape in colour. */
    public void drawOutline(Outline outline, long color, float alpha, DrawStyle style) {
        android.graphics.Path path = new android.graphics.Path();
        outline.addTo(path);
        context.canvas.drawPath(path, paint(color, alpha, style));
    }

    /** Draws only inside the outline while block runs. */
    public void clipOutline(Outline outline, Function1 block) {
        android.graphics.Path path = new android.graphics.Path();
        outline.addTo(path);
        Canvas canvas = context.canvas;
        int save = canvas.save();
        canvas.clipPath(path);
        try {
            block.invoke(this);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /** Runs block with the origin moved by (left, top). */
    public void translate(float left, float top, Function1 block) {
        Canvas canvas = context.canvas;
        canvas.translate(left, top);
        try {
            block.invoke(this);
        } finally {
            canvas.translate(-left, -top);
        }
    }

    /** Runs block clipped to the rectangle. */
    public void clipRect(float left, float top, float right, float bottom, Function1 block) {
        Canvas canvas = context.canvas;
        int save = canvas.save();
        canvas.clipRect(left, top, right, bottom);
        try {
            block.invoke(this);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}

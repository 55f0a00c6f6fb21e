package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's ContentDrawScope (LayoutNodeDrawScope), the first commit's DrawScope
 * with drawContent: draws on the Android canvas
 * of its DrawContext in px, colours as packed Color longs, offsets and sizes as packed
 * Offset/Size; drawContent draws the rest of the chain and the children.
 */
public final class ContentDrawScope implements DrawScope {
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

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public DrawContext getDrawContext() {
        return context;
    }

    @Override
    public long getSize() {
        return context.size;
    }

    @Override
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
        paint.setColor(Color.toArgb(alpha < 1f ? Color.copy(Color.getAlpha(color) * alpha, color) : color));
        (style == null ? Fill.INSTANCE : style).applyTo(paint);
        return paint;
    }

    /**
     * The brush is sized to the shape being drawn (its rectangle or path bounds), whereas
     * Compose's CanvasDrawScope sizes it to the whole draw scope, so a gradient whose ends are
     * left infinite stretches over the shape rather than the drawing area.
     */
    private Paint paint(Brush brush, long size, float alpha, DrawStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        brush.applyTo(size, paint, alpha);
        (style == null ? Fill.INSTANCE : style).applyTo(paint);
        return paint;
    }

    private Paint paint(long color, float alpha, DrawStyle style, ColorFilter colorFilter) {
        Paint p = paint(color, alpha, style);
        p.setColorFilter(colorFilter != null ? colorFilter.nativeColorFilter : null);
        return p;
    }

    private static RectF rect(long topLeft, long size) {
        return new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
    }

    @Override
    public void drawLine(long color, long start, long end, float width, int cap, PathEffect pathEffect) {
        Paint p = paint(color, 1f, new Stroke(width, 4f, cap, 0));
        p.setPathEffect(pathEffect != null ? pathEffect.nativePathEffect : null);
        context.canvas.drawLine(x(start), y(start), x(end), y(end), p);
    }

    /** The oval inscribed in the rectangle at topLeft of size (DrawScope.drawOval$default draws through it). */
    @Override
    public void drawOval(long color, long topLeft, long size, DrawStyle style) {
        context.canvas.drawOval(rect(topLeft, size), paint(color, 1f, style));
    }

    /** The painter over the whole area, tinted with color unless it is Color.Unspecified. */
    @Override
    public void drawPainter(Painter painter, float alpha, long color) {
        ColorFilter tint = color == Color.Unspecified ? null
                : new ColorFilter(new android.graphics.PorterDuffColorFilter(Color.toArgb(color), android.graphics.PorterDuff.Mode.SRC_IN));
        painter.drawTo(this, getSize(), alpha, tint);
    }

    /**
     * blendMode is ignored in this stub, so every blended draw uses the paint's default SrcOver,
     * whereas Compose sets the given blend mode on the paint.
     */
    @Override
    public void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        drawRect(brush, topLeft, size, alpha, style);
    }

    @Override
    public void drawSector(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
        drawArc(color, startAngle, sweepAngle, true, topLeft, size, style);
    }

    /** The whole image at topLeft. */
    @Override
    public void drawImage(ImageBitmap image, long topLeft, float alpha, ColorFilter colorFilter, int blendMode) {
        context.canvas.drawBitmap(image.bitmap, x(topLeft), y(topLeft), paint(Color.Black, alpha, Fill.INSTANCE, colorFilter));
    }

    /** The image part at srcOffset of srcSize (packed IntOffset/IntSize) scaled into dstSize at the origin. */
    @Override
    public void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        int sx = IntOffset.getX(srcOffset), sy = IntOffset.getY(srcOffset);
        android.graphics.Rect src = new android.graphics.Rect(sx, sy, sx + IntSize.getWidth(srcSize), sy + IntSize.getHeight(srcSize));
        android.graphics.Rect dst = new android.graphics.Rect(0, 0, IntSize.getWidth(dstSize), IntSize.getHeight(dstSize));
        Paint p = paint(Color.Black, alpha, Fill.INSTANCE, colorFilter);
        p.setFilterBitmap(filterQuality != 0);
        context.canvas.drawBitmap(image.bitmap, src, dst, p);
    }

    @Override
    public void drawPath(Path path, long color, DrawStyle style) {
        context.canvas.drawPath(path.internalPath, paint(color, 1f, style));
    }

    @Override
    public void drawPath(Path path, Brush brush, float alpha, DrawStyle style, int blendMode) {
        // Only the bounds' width and height reach the brush, not their position, so a shader laid
        // out from the origin is not moved to where the path lies; Compose passes the draw scope's
        // size instead.
        android.graphics.RectF bounds = new android.graphics.RectF();
        path.internalPath.computeBounds(bounds, true);
        context.canvas.drawPath(path.internalPath, paint(brush, Size.of(bounds.width(), bounds.height()), alpha, style));
    }

    /** A rectangle of colour at topLeft (packed Offset) of size (packed Size). */
    @Override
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
    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        RectF r = new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
        context.canvas.drawRoundRect(r, x(cornerRadius), y(cornerRadius), paint(color, 1f, style));
    }

    @Override
    public void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        RectF r = new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
        context.canvas.drawRoundRect(r, x(cornerRadius), y(cornerRadius), paint(brush, size, alpha, style));
    }

    @Override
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

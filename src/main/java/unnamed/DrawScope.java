/*
 * Drawing-surface contract built on a DrawContext, plus static helpers that fill in defaulted
 * arguments from a bit mask before calling the abstract draw methods. In a helper, a set mask bit
 * replaces the passed argument with its default: topLeft zero, size the area from topLeft to the
 * draw size, radius half the smaller dimension, center the draw center, alpha 1, style Fill, or a
 * fixed blend mode. Bit positions differ between overloads, so a mask only has meaning for the
 * helper it was built for. getSize and getCenter read the draw context on each call, and
 * drawWithContent records a block into a graphics layer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawScope extends Density {
    /**
     * Records block into graphicsLayer at the given size through a DrawCallback of kind 0, using
     * this scope's current layout direction.
     */
    default void drawWithContent(GraphicsLayer graphicsLayer, long size, Function1 block) {
        LayoutDirection layoutDirection = getLayoutDirection();
        byte kind = 0;
        graphicsLayer.record(this, layoutDirection, size, new DrawCallback(this, block, kind));
    }

    static void drawOval$default(DrawScope drawScope, long color, long topLeft, long size, Stroke style, int mask) {
        // Only bit 16 is read here; topLeft and size are always passed through as given.
        drawScope.drawOval(color, topLeft, size, (mask & 16) != 0 ? Fill.INSTANCE : style);
    }

    static void drawCircle$default(DrawScope drawScope, long color, float radius, long center, Stroke style, int mask) {
        if ((mask & 2) != 0) {
            // For a 100 by 60 area the default radius is 30.
            radius = Size.getMinDimension(drawScope.getSize()) / 2.0f;
        }
        if ((mask & 4) != 0) {
            center = drawScope.getCenter();
        }
        drawScope.drawCircle(color, radius, center, (mask & 16) != 0 ? Fill.INSTANCE : style);
    }

    static void drawRoundRect$default(DrawScope drawScope, Brush brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        if ((mask & 4) != 0) {
            // Size is the area left after topLeft: a 200 by 100 area with topLeft (20, 10) gives
            // 180 by 90, so the rect reaches the bottom-right corner.
            size = offsetDelta(drawScope.getSize(), topLeft);
        }
        // In this Brush overload alpha is fixed at 1 and bit 32, not bit 16, selects Fill.
        drawScope.drawRoundRect(brush, topLeft, size, cornerRadius, 1.0f, (mask & 32) != 0 ? Fill.INSTANCE : style);
    }

    // Component-wise difference of two packed float pairs.
    static long offsetDelta(long first, long second) {
        // x and y are unpacked from the high and low 32 bits, subtracted as floats, and repacked
        // in the same layout.
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    static void drawRoundRect$default(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        if ((mask & 4) != 0) {
            size = offsetDelta(drawScope.getSize(), topLeft);
        }
        // Here bit 16 selects Fill; the corner radius has no default.
        drawScope.drawRoundRect(color, topLeft, size, cornerRadius, (mask & 16) != 0 ? Fill.INSTANCE : style);
    }

    static void drawPath$default(DrawScope drawScope, Path path, Brush brush, float alpha, DrawStyle style, int mask) {
        // Bit 4 forces alpha 1 and bit 8 selects Fill; the blend mode is 3 under bit 32 and
        // otherwise 0, since no blend mode is passed in.
        drawScope.drawPath(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? Fill.INSTANCE : style, (mask & 32) != 0 ? 3 : 0);
    }

    static void drawPath$default(DrawScope drawScope, Path path, long color, Stroke style, int mask) {
        // Only bit 8 is read; path and color go straight through.
        drawScope.drawPath(path, color, (mask & 8) != 0 ? Fill.INSTANCE : style);
    }

    static void drawRect$default(DrawScope drawScope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        if ((mask & 4) != 0) {
            size = offsetDelta(drawScope.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 64) != 0) {
            // Bit 64 replaces blendMode with 3; this overload takes no style.
            blendMode = 3;
        }
        drawScope.drawRect(color, topLeft, size, alpha, blendMode);
    }

    static void drawRect$default(DrawScope drawScope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        if ((mask & 4) != 0) {
            size = offsetDelta(drawScope.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        drawScope.drawRect(brush, topLeft, size, alpha, (mask & 16) != 0 ? Fill.INSTANCE : style, (mask & 64) != 0 ? 3 : blendMode);
    }

    static void drawLine$default(DrawScope drawScope, long color, long start, long end, float width, PathEffect pathEffect, int mask) {
        // Bit 16 picks cap 0 instead of 1 and bit 32 drops the path effect; width is always taken
        // as passed.
        drawScope.drawLine(color, start, end, width, (mask & 16) != 0 ? 0 : 1, (mask & 32) != 0 ? null : pathEffect);
    }

    static void drawImage$default(DrawScope drawScope, ImageBitmap image, long topLeft, float alpha, ColorFilter colorFilter, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 16) != 0) {
            colorFilter = null;
        }
        // The blend mode is always 3 here, and no bit selects a style.
        drawScope.drawImage(image, topLeft, alpha, colorFilter, 3);
    }

    static void drawImage$default(DrawScope drawScope, ImageBitmap image, long size, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        // Bit 16 makes the destination size equal to the source size; drawing always starts at
        // source offset 0, and bit 512 sets filter quality 1.
        long targetSize = (mask & 16) != 0 ? size : dstSize;
        if ((mask & 32) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 128) != 0) {
            colorFilter = null;
        }
        if ((mask & 512) != 0) {
            filterQuality = 1;
        }
        drawScope.drawImage(image, 0L, size, targetSize, alpha, colorFilter, filterQuality);
    }

    default long getCenter() {
        // The center is derived from the draw context's current size on each call, so it follows
        // resizes.
        return Size.getCenter(getDrawContext().getSize());
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    void drawLine(long color, long start, long end, float width, int cap, PathEffect pathEffect);

    void drawCircle(long color, float radius, long center, DrawStyle style);

    void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style);

    void drawOval(long color, long topLeft, long size, DrawStyle style);

    void drawPainter(Painter painter, float alpha, long color);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode);

    void drawSector(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);

    void drawImage(ImageBitmap image, long topLeft, float alpha, ColorFilter colorFilter, int blendMode);

    void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    void drawPath(Path path, long color, DrawStyle style);

    DrawContext getDrawContext();

    LayoutDirection getLayoutDirection();

    void drawPath(Path path, Brush brush, float alpha, DrawStyle style, int blendMode);
}

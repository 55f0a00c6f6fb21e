package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's DrawContext: the Android canvas drawn on and the area's Size. */
public final class DrawContext {
    public Canvas canvas;
    public long size;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /** The density drawing converts dp with; a cache draw scope swaps it while it records. */
    public Density density;

    public Density getDensity() {
        return density;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long size() {
        return size;
    }

    public long getSize() {
        return size;
    }

    /** The transform drawing applies to this context's canvas. */
    public final DrawTransform transform = new DrawTransform(this);

    /** Ends a transform begun with a canvas save: the canvas is restored and the size put back. */
    public static void restoreTransform(DrawContext context, long size) {
        context.canvas.restore();
        context.size = size;
    }
}

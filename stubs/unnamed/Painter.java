package unnamed;

/**
 * Stand-in for Compose UI's Painter: something drawn into a given Size of a draw scope, with
 * an intrinsic Size (or the unspecified Size 0x7fc000007fc00000 when it has none).
 */
public abstract class Painter {
    public static final long UNSPECIFIED_SIZE = 9205357640488583168L;

    public long intrinsicSize() {
        return UNSPECIFIED_SIZE;
    }

    /** Draws onDraw into size at the scope's origin with alpha and the colour filter. */
    public void drawTo(ContentDrawScope scope, long size, float alpha, ColorFilter colorFilter) {
        android.graphics.Canvas canvas = scope.context.canvas;
        int save = alpha < 1f ? canvas.saveLayerAlpha(0f, 0f, Size.getWidth(size), Size.getHeight(size), Math.round(alpha * 255f))
                : canvas.save();
        canvas.clipRect(0f, 0f, Size.getWidth(size), Size.getHeight(size));
        try {
            onDraw(scope, size);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    protected abstract void onDraw(ContentDrawScope scope, long size);
}

package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

/** One piece of a splash: its part of the bitmap (source), where it starts (rect, dp) and how it flies. */
public final class SplashPiece {
    public final Rect source;
    public final RectF rect;
    public final float dx;
    public final float dy;
    public final float delay;
    public final float duration;
    public final float endScale;

    public SplashPiece(Rect source, RectF rect, float dx, float dy, float delay, float duration, float endScale) {
        this.source = source;
        this.rect = rect;
        this.dx = dx;
        this.dy = dy;
        this.delay = delay;
        this.duration = duration;
        this.endScale = endScale;
    }
}

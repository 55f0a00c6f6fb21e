package unnamed;

import android.graphics.Paint;

/** The swipe trail: the view it is drawn on, its points and its paint. */
public final class CanvasHolder {
    public KeyboardView view;
    public TrailQueue points;
    public Paint paint;
}

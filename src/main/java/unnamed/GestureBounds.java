package unnamed;

import android.graphics.RectF;

/**
 * Where the emoji panel's parts sit, in dp from the top of the view: the back button, the search field,
 * and the clip of the results grid, whose cells are itemHeight square.
 */
public final class GestureBounds {
    public final RectF toolbarRect;
    public final RectF searchRect;
    public final RectF clip;
    public final float itemHeight;
    public final boolean compact;

    public GestureBounds(RectF toolbarRect, RectF searchRect, RectF clip, float itemHeight, boolean compact) {
        this.toolbarRect = toolbarRect;
        this.searchRect = searchRect;
        this.clip = clip;
        this.itemHeight = itemHeight;
        this.compact = compact;
    }
}

/*
 * Insets wrapper over the platform WindowInsets whose bounding-rectangle queries turn an int type
 * into a platform type with InsetsTypes.typeFor and ask platformInsets for the rectangles.
 * consumeCutout does nothing. An instance is built either around a platform WindowInsets or from
 * another CutoutWindowInsets, and both go through the WindowInsetsBase constructor with a
 * WindowInsetsHolder.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class CutoutWindowInsets extends WindowInsetsBase {
    @Override
    public void consumeCutout() {
    }

    public CutoutWindowInsets(WindowInsetsHolder windowInsetsHolder, CutoutWindowInsets cutoutWindowInsets) {
        super(windowInsetsHolder, cutoutWindowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        List<Rect> boundingRects;
        boundingRects = this.platformInsets.getBoundingRects(InsetsTypes.typeFor(i));
        return boundingRects;
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        List<Rect> boundingRectsIgnoringVisibility;
        boundingRectsIgnoringVisibility = this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.typeFor(i));
        return boundingRectsIgnoringVisibility;
    }

    public CutoutWindowInsets(WindowInsetsHolder windowInsetsHolder, WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
    }
}

package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;
import java.util.List;

/**
 * Stand-in for AndroidX core's WindowInsetsCompat.Impl: the platform insets of a WindowInsetsHolder,
 * read by AndroidX type (InsetsTypes).
 */
public abstract class WindowInsetsBase {
    public final WindowInsets platformInsets;

    /**
     * The host is ignored and not kept, unlike AndroidX core's impl, which stores its
     * WindowInsetsCompat.
     */
    public WindowInsetsBase(WindowInsetsHolder host, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public WindowInsetsBase(WindowInsetsHolder host, WindowInsetsBase other) {
        this(host, other.platformInsets);
    }

    public abstract void consumeCutout();

    public abstract List<Rect> getBoundingRects(int type);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int type);

    public Insets getInsets(int type) {
        return platformInsets.getInsets(InsetsTypes.typeFor(type));
    }

    public boolean isVisible(int type) {
        return platformInsets.isVisible(InsetsTypes.typeFor(type));
    }
}

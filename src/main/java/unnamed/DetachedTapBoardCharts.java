package unnamed;

import java.util.Map;

/**
 * App parts of TapBoardCharts whose callers are missing: nothing in the app calls them, and the
 * classes they need (nk0, vi1.b0) exist nowhere.
 */
public final class DetachedTapBoardCharts {
    private DetachedTapBoardCharts() {
    }

    public static float computeBarWidth(float width, nk0 ease) {
        Map icons = EmptyMap.icons;
        // Takes the smaller of vi1.b0(width·ease.a) and ease.b and enlarges it by 15%, so 20
        // becomes 23.
        return Math.min(vi1.b0(width * ease.a), ease.b) * 1.15F;
    }
}

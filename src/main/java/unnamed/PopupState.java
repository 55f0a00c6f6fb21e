package unnamed;

import android.graphics.RectF;
import java.util.List;

/**
 * A popup row of choices above a key: accents, tones or menu icons (vector). rect is in dp with y from
 * the top of the keys; index is the choice under the finger.
 */
public final class PopupState {
    public final List labels;
    public final boolean vector;
    public final RectF rect;
    public final float itemWidth;
    public final float cellSize;
    public int index;

    public PopupState(List labels, boolean vector, RectF rect, float itemWidth, float cellSize, int index) {
        this.labels = labels;
        this.vector = vector;
        this.rect = rect;
        this.itemWidth = itemWidth;
        this.cellSize = cellSize;
        this.index = index;
    }
}

package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Stand-in for foundation's LazyGridState: the grid's scroll position along its main axis, saved
 * and restored by SAVER across recreation.
 */
public final class GridScrollState {
    public static final Saver SAVER = new Saver() {
        @Override
        public Object save(SaverScope scope, Object state) {
            return ((GridScrollState) state).scroll.getValue();
        }

        @Override
        public Object restore(Object saved) {
            return new GridScrollState((Integer) saved);
        }
    };

    public final ScrollState scroll;

    public GridScrollState() {
        this(0);
    }

    public GridScrollState(int position) {
        this.scroll = new ScrollState(position);
    }

    public boolean getCanScrollForward() {
        return scroll.getCanScrollForward();
    }
}

package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * The main screen's selected tab, a position in Tab.ENTRIES, held in snapshot state so that the
 * tab bar and the page host are recomposed when it changes.
 */
public final class IndexState {
    private final SnapshotMutableIntStateImpl index;

    public IndexState(int index) {
        this.index = new SnapshotMutableIntStateImpl(index);
    }

    public int current() {
        return index.getIntValue();
    }

    public void select(int index) {
        this.index.setIntValue(index);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for foundation's ScrollState: the scroll position in px (a snapshot state, so a
 * composition reading it recomposes when it moves) between 0 and maxValue, the overflow of
 * the content its scroll modifier measured.
 */
public final class ScrollState {
    private final MutableState<Integer> value;
    private int maxValue = Integer.MAX_VALUE;
    private int viewportSize;

    public ScrollState(int initial) {
        this.value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public int getValue() {
        return value.getValue();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getViewportSize() {
        return viewportSize;
    }

    public boolean getCanScrollForward() {
        return getValue() < maxValue;
    }

    public boolean getCanScrollBackward() {
        return getValue() > 0;
    }

    /** Set by the scroll modifier after each measure; the position is kept inside the new range. */
    void setLimits(int maxValue, int viewportSize) {
        this.maxValue = Math.max(0, maxValue);
        this.viewportSize = viewportSize;
        if (getValue() > this.maxValue) {
            value.setValue(this.maxValue);
        }
    }

    /** Moves by delta px within 0..maxValue; returns the part of delta used. */
    public float dispatchRawDelta(float delta) {
        int current = getValue();
        int target = Math.round(Math.max(0f, Math.min(maxValue, current + delta)));
        value.setValue(target);
        return target - current;
    }

    /** Jumps to value px (the stand-in does not animate). */
    public void scrollTo(int target) {
        value.setValue(Math.max(0, Math.min(maxValue, target)));
    }
}

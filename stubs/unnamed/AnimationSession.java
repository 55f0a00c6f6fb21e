package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for animation-core's AnimationState: an animation's current value, kept as state. */
public final class AnimationSession {
    public final MutableState currentValue;

    public AnimationSession(Object initialValue) {
        this.currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Takes the running animation's latest value into state, as each frame ends. */
    public static void applyDrag(DragContext frame, AnimationSession state) {
        state.currentValue.setValue(frame.valueState.getValue());
    }
}

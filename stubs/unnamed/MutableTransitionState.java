package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Compose animation's MutableTransitionState: the state a transition is in and the
 * one it goes to, both snapshot states. Transitions jump here, so whoever runs one sets the
 * current state to the target.
 */
public final class MutableTransitionState {
    public final MutableState currentState;
    public final MutableState targetState;

    public MutableTransitionState(Object initialState) {
        currentState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
        targetState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }
}

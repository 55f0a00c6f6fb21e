package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for foundation's AnchoredDraggableState as the modal sheet uses it: the value the
 * state rests at, and the offset of its anchor (NaN while it has none). anchoredDrag runs its
 * block, which moves the offset through dragTo, then makes the target the current value. The
 * thresholds and the motion are kept for the gestures and animations the stand-in lacks.
 */
public final class AnchoredDraggableState {
    public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
    public final MutableState currentValue;
    public final DraggableAnchors anchors = new DraggableAnchors();
    public final Function1 positionalThreshold;
    public final Function0 velocityThreshold;
    public final Function0 animationSpec;
    public final Function1 confirmValueChange;

    public AnchoredDraggableState(Object initialValue, Function1 positionalThreshold, Function0 velocityThreshold, Function0 animationSpec,
            Function1 confirmValueChange) {
        this.currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.animationSpec = animationSpec;
        this.confirmValueChange = confirmValueChange;
    }

    public final DraggableAnchors getAnchors() {
        return anchors;
    }

    /** AnchoredDragScope.dragTo: the offset moves to newOffset. */
    public final void dragTo(float newOffset) {
        offset.setFloatValue(newOffset);
    }

    /** block(this, anchors, targetValue, continuation) runs when targetValue has an anchor. */
    public final Object anchoredDrag(Object targetValue, MutatePriority priority, Function4 block, Continuation continuation) {
        if (anchors.positions.containsKey(targetValue)) {
            Object result = block.invoke(this, anchors, targetValue, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        currentValue.setValue(targetValue);
        return Unit.INSTANCE;
    }
}

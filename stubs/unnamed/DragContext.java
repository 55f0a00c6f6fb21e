package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for animation-core's AnimationScope: what a running animation's frame callback sees,
 * its value and velocity (with the converter of its value type), whether it still runs, and how
 * to stop it.
 */
public final class DragContext {
    public final MutableState valueState;
    public final TwoWayConverter typeConverter;
    public Object velocityVector;
    public final MutableState runningState;
    public final Function0 onCancel;

    public DragContext(MutableState valueState, TwoWayConverter typeConverter, Object velocityVector, MutableState runningState, Function0 onCancel) {
        this.valueState = valueState;
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
        this.runningState = runningState;
        this.onCancel = onCancel;
    }

    /** Stops the animation: it no longer runs and its owner is told. */
    public void cancelAnimation() {
        this.runningState.setValue(Boolean.FALSE);
        this.onCancel.invoke();
    }
}

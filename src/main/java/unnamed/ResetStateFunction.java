/*
 * Resets a bound PickerState to a hidden, collapsed starting point: all four flags cleared, the
 * default colour mode, scale and alpha of 1, and zero offset and duration.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ResetStateFunction extends Lambda implements Function0 {
    public final byte classId;
    public final PickerState state;

    public ResetStateFunction(PickerState state, byte classId) {
        super(0);
        this.classId = classId;
        this.state = state;
    }

    // Class id 0 hands back the state itself; any other id resets the state.
    @Override
    public final Object invoke() {
        byte classId = this.classId;
        PickerState state = this.state;
        switch (classId) {
            case 0:
                return state;
            default:
                // The same Boolean.FALSE is written to visible and to each of the four flag
                // states.
                MutableState mutableState = state.visible;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                state.setExpanded(false);
                Flags flags = state.flags;
                ((MutableState) flags.first).setValue(bool);
                ((MutableState) flags.second).setValue(bool);
                ((MutableState) flags.third).setValue(bool);
                ((MutableState) flags.fourth).setValue(bool);
                state.colorMode = ColorValues.DEFAULT;
                state.scale = 1.0f;
                state.alpha = 1.0f;
                Animation animation = state.job;
                // A running job is cancelled and its count set to zero before offset and duration
                // are cleared; a null job is skipped.
                if (animation != null) {
                    animation.job.cancel(null);
                    animation.count = 0;
                }
                state.offset = Point.ZERO;
                state.duration = 0L;
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for animation-core's animate*AsState: a State that follows its target. The
 * stand-in reaches each new target at once (no frames), so the State holds the latest target.
 */
public final class FloatAnimations {
    /** spring() as animate*AsState takes it by default: damping ratio 1, stiffness 1500. */
    public static final AnimSpec DEFAULT_SPEC = new AnimSpec(true, 1f, 1500f, 0, 0, null);
    /** Dp.VectorConverter. */
    public static final TwoWayConverter DP_CONVERTER = new TwoWayConverter(dp -> ((DpValue) dp).value, value -> new DpValue((Float) value));

    private FloatAnimations() {
    }

    /** animateFloatAsState(target, spec, label); the ints are the changed flags and default mask. */
    public static State animateFloat(float target, AnimSpec spec, String label, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.rememberUpdatedState(target, composer, 0);
    }

    /** animateValueAsState(target, converter, spec, visibilityThreshold, label). */
    public static State animateValue(Object target, TwoWayConverter converter, AnimSpec spec, Object visibilityThreshold, String label,
            Composer composer, int changed, int defaults) {
        return SnapshotStateKt.rememberUpdatedState(target, composer, 0);
    }
}

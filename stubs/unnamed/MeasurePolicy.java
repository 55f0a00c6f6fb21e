package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's MeasurePolicy: measures a layout's children (Measurables) under the
 * packed Constraints and returns the layout's size and placement. The intrinsic defaults
 * measure the children the way measure does, under unbounded constraints on the free axis.
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return IntrinsicSizes.measureWidth(this, scope, measurables, height);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return IntrinsicSizes.measureWidth(this, scope, measurables, height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return IntrinsicSizes.measureHeight(this, scope, measurables, width);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return IntrinsicSizes.measureHeight(this, scope, measurables, width);
    }
}

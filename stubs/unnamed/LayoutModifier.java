package unnamed;

/**
 * Stand-in for Compose UI's LayoutModifierNode: a node that measures and places the rest of
 * the chain inside it (the measurable) and so sets the size of everything inward. Its intrinsic
 * sizes are, unless it gives its own, its measure run over what it wraps standing at that one's
 * intrinsic size, as Compose's default does.
 */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return IntrinsicSizes.ofModifier(this, scope, measurable, height, true, false);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return IntrinsicSizes.ofModifier(this, scope, measurable, height, true, true);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return IntrinsicSizes.ofModifier(this, scope, measurable, width, false, false);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return IntrinsicSizes.ofModifier(this, scope, measurable, width, false, true);
    }
}

package unnamed;

/** Stand-in for Compose UI's IntrinsicMeasureScope: density and layout direction of a measure. */
public interface IntrinsicMeasureScope extends Density {
    LayoutDirection getLayoutDirection();
}

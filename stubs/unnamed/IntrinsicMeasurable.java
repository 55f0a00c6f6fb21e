package unnamed;

/**
 * Stand-in for Compose UI's IntrinsicMeasurable: a child's parent data and its intrinsic sizes
 * (the size it would take under the given extent of the other axis).
 */
public interface IntrinsicMeasurable {
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}

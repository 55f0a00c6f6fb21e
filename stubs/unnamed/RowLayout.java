package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's rowMeasurePolicy: the measure policy of a Row. */
public final class RowLayout {
    private RowLayout() {
    }

    /** Equal arguments give an equal policy, so the Row's node keeps the one it has. */
    public static RowPolicy rowMeasurePolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's columnMeasurePolicy: the measure policy of a Column. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** Equal arguments give an equal policy, so the Column's node keeps the one it has. */
    public static ColumnPolicy columnMeasurePolicy(Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}

package unnamed;

import java.util.Objects;

/** Stand-in for foundation's ColumnMeasurePolicy: children one below another, aligned horizontally. */
public final class ColumnPolicy extends LinearMeasurePolicy {
    public final HorizontalAlignment horizontalAlignment;

    public ColumnPolicy(Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        super(verticalArrangement, false);
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    protected int crossPosition(int size, int space, LayoutDirection layoutDirection) {
        return horizontalAlignment.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnPolicy && ((ColumnPolicy) o).arrangement.equals(arrangement)
                && ((ColumnPolicy) o).horizontalAlignment.equals(horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrangement, horizontalAlignment);
    }
}

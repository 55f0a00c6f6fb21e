/*
 * Places children side by side, positioned vertically by verticalAlignment; two policies are equal
 * when their arrangement and vertical alignment are equal.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for foundation's RowMeasurePolicy: children side by side, aligned vertically. */
public final class RowPolicy extends LinearMeasurePolicy {
    public final VerticalAlign verticalAlignment;

    public RowPolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment) {
        super(horizontalArrangement, true);
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    protected int crossPosition(int size, int space, LayoutDirection layoutDirection) {
        return verticalAlignment.align(size, space);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowPolicy && ((RowPolicy) o).arrangement.equals(arrangement)
                && ((RowPolicy) o).verticalAlignment.equals(verticalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrangement, verticalAlignment);
    }
}

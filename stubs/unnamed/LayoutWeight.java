package unnamed;

/**
 * Stand-in for foundation's LayoutWeightElement (RowScope/ColumnScope.weight): the child takes
 * a share of the space left on its Row's or Column's main axis in proportion to weight, all of
 * it when fill is set.
 */
public final class LayoutWeight implements Modifier.Element, ParentDataModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutWeight && ((LayoutWeight) o).weight == weight && ((LayoutWeight) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}

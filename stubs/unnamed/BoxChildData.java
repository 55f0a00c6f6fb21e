package unnamed;

/**
 * Stand-in for foundation's BoxChildDataElement (BoxScope.align, matchParentSize): where a
 * Box places this child, and whether it takes the Box's size.
 */
public final class BoxChildData implements Modifier.Element, ParentDataModifier {
    public final BoxAlignment alignment;
    public final boolean matchParentSize;

    public BoxChildData(BoxAlignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxChildData && ((BoxChildData) o).alignment.equals(alignment)
                && ((BoxChildData) o).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }
}

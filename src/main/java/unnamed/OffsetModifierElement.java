package unnamed;

/**
 * Element that offsets content by offsetX and offsetY in dp. rtlAware is always true, so it is not
 * stored and appears as a constant in hashCode and toString.
 */
final class OffsetModifierElement extends ModifierNodeElement {
    public final float offsetX;
    public final float offsetY;

    public OffsetModifierElement(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        OffsetModifierElement offsetModifierElement = other instanceof OffsetModifierElement ? (OffsetModifierElement) other : null;
        return offsetModifierElement != null && Dp.equal(this.offsetX, offsetModifierElement.offsetX) && Dp.equal(this.offsetY, offsetModifierElement.offsetY);
    }

    @Override
    public final int hashCode() {
        int m = Float.hashCode(this.offsetX) * 31;
        // Boolean.hashCode(true) is the fixed rtlAware flag. equals compares only the two offsets,
        // so equal elements still hash alike.
        return Boolean.hashCode(true) + ((m + Float.hashCode(this.offsetY)) * 31);
    }

    @Override
    public final Modifier.Node create() {
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.x = this.offsetX;
        offsetNode.y = this.offsetY;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override
    public final void update(Modifier.Node chainLink) {
        OffsetNode offsetNode = (OffsetNode) chainLink;
        float f = offsetNode.x;
        float f2 = this.offsetX;
        boolean equal = Dp.equal(f, f2);
        float f3 = this.offsetY;
        // Relayout is requested only when a value actually differs, so reapplying an equal element
        // costs nothing. The node fields are written either way.
        if (!equal || !Dp.equal(offsetNode.y, f3) || !offsetNode.rtlAware) {
            DelegatableNodes.requireLayoutNode(offsetNode).requestRelayout(false);
        }
        offsetNode.x = f2;
        offsetNode.y = f3;
        offsetNode.rtlAware = true;
    }

    @Override
    public final String toString() {
        float f = this.offsetX;
        String packDimensions = Dp.format(f);
        float f2 = this.offsetY;
        String formatDp = Dp.format(f2);
        return Formatting.concat("OffsetModifierElement(x=", packDimensions, ", y=", formatDp, ", rtlAware=true)");
    }
}

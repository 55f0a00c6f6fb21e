/*
 * Modifier element for a fixed x and y offset. create builds an OffsetNode from both values.
 * update copies them into an existing node and requests a relayout only when something differs.
 * equals, hashCode and toString use the same values, with rtlAware fixed to true.
 */
package unnamed;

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
        // Offsets are compared through Dp.equal, and any object that is not an
        // OffsetModifierElement is unequal.
        return offsetModifierElement != null && Dp.equal(this.offsetX, offsetModifierElement.offsetX) && Dp.equal(this.offsetY, offsetModifierElement.offsetY);
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.offsetX) * 31;
        // Boolean.hashCode(true) is folded in as the third term, standing for rtlAware, which is
        // always true here.
        return Boolean.hashCode(true) + ((hash + Float.hashCode(this.offsetY)) * 31);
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
        float oldX = offsetNode.x;
        float newX = this.offsetX;
        boolean equal = Dp.equal(oldX, newX);
        float newY = this.offsetY;
        // Relayout is requested before the fields change; a node whose rtlAware was false also
        // triggers it, because it is set to true below.
        if (!equal || !Dp.equal(offsetNode.y, newY) || !offsetNode.rtlAware) {
            DelegatableNodes.requireLayoutNode(offsetNode).requestRelayout(false);
        }
        offsetNode.x = newX;
        offsetNode.y = newY;
        offsetNode.rtlAware = true;
    }

    @Override
    public final String toString() {
        float x = this.offsetX;
        String xText = Dp.format(x);
        float y = this.offsetY;
        String yText = Dp.format(y);
        return Formatting.concat("OffsetModifierElement(x=", xText, ", y=", yText, ", rtlAware=true)");
    }
}

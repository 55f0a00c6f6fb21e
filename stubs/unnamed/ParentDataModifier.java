package unnamed;

/**
 * Stand-in for Compose UI's ParentDataModifierNode: a chain element that gives its layout's
 * parent data (a Row or Column child's weight) to the parent's measure policy.
 */
public interface ParentDataModifier {
    Object modifyParentData(Density density, Object parentData);

    /**
     * The parent data of measurable: its own, else (for a LayoutNode) what its chain's
     * ParentDataModifiers make of it, innermost first.
     */
    static Object of(IntrinsicMeasurable measurable) {
        Object data = measurable.getParentData();
        if (data == null && measurable instanceof LayoutNode) {
            LayoutNode node = (LayoutNode) measurable;
            for (int i = node.nodes.size() - 1; i >= 0; i--) {
                Object behaviour = LayoutNode.behaviour(node.nodes.get(i));
                if (behaviour instanceof ParentDataModifier) {
                    data = ((ParentDataModifier) behaviour).modifyParentData(node.density, data);
                }
            }
        }
        return data;
    }
}

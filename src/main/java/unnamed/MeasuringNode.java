/*
 * Modifier node that hands pointer input and reset to a delegated PointerInputNode, reports fixed
 * insets converted with the layout node's density, and records focus from focus changes.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
public final class MeasuringNode extends DelegatingModifierNode implements PointerInputCapable, NodeCapability, FocusListenerNode {

    public final PointerInputNode innerNode;
    public boolean isVisible;
    public Function0 owner;

    /**
     * The gesture node gets a NodeCallback bound to this node with code 5. It is registered
     * through delegate before being stored, so innerNode refers to a node in this node's delegate
     * chain.
     */
    public MeasuringNode(Function0 provider) {
        this.owner = provider;
        NodeCallback handler = new NodeCallback(this, (byte) 5);
        PointerEventData key = PointerInputModifiers.DEFAULT_KEY;
        PointerInputNode gestureNode = new PointerInputNode(null, null, null, handler);
        this.delegate(gestureNode);
        this.innerNode = gestureNode;
    }

    @Override
    public void onReset() {
        this.innerNode.onReset();
    }

    @Override
    public long preferredSize() {
        InsetSpec padding = UiUtils.padding;
        Density ds = DelegatableNodes.requireLayoutNode(this).density;
        padding.getClass();
        int i = DpValues.value;
        // Insets of 10, 40, 10 and 40 are each rounded to pixels with the density of the layout
        // node that requireLayoutNode finds for this node.
        return PathParser.packInsets(ds.roundToPx(10.0F), ds.roundToPx(40.0F), ds.roundToPx(10.0F), ds.roundToPx(40.0F));
    }

    @Override
    public void measureChild(PointerEventData pass, PointerPass size, long bounds) {
        this.innerNode.measureChild(pass, size, bounds);
    }

    @Override
    public void onFocusChanged(FocusStateInfo state) {
        // isVisible is overwritten with hasFocus on each focus change.
        this.isVisible = state.hasFocus();
    }
}

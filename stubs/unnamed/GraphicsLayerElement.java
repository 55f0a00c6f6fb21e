package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's BlockGraphicsLayerElement: the element of Modifier.graphicsLayer { }. */
public final class GraphicsLayerElement extends ModifierNodeElement {
    public final Function1 layerBlock;

    public GraphicsLayerElement(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public Modifier.Node create() {
        return new GraphicsLayerNode(layerBlock);
    }

    @Override
    public void update(Modifier.Node node) {
        ((GraphicsLayerNode) node).layerBlock = layerBlock;
        // Redrawing reruns the block here; Compose UI reruns it on the node's layer instead.
        DelegatableNodes.invalidateDraw(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsLayerElement && ((GraphicsLayerElement) other).layerBlock.equals(layerBlock);
    }

    @Override
    public int hashCode() {
        return layerBlock.hashCode();
    }
}

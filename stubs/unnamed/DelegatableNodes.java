package unnamed;

/** Stand-in for Compose UI's DelegatableNode helpers: the LayoutNode a modifier node is attached to. */
public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    public static LayoutNode requireLayoutNode(Modifier.Node node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** Redraws the node's layout. */
    public static void invalidateDraw(Modifier.Node node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateDraw();
        }
    }
}

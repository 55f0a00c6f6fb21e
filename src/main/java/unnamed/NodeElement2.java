/*
 * Modifier element that builds a NodeImpl from five settings. On update it copies them into an
 * existing node and invalidates only for the settings that need it. equals and hashCode cover all
 * five.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
final class NodeElement2 extends ModifierNodeElement {
    public final SourceKey sourceKey;
    public final ShapeSpec shape;
    public final LayoutAxis anchor;
    public final boolean enabled;
    public final boolean active;

    public NodeElement2(SourceKey sourceKey, ShapeSpec shape, LayoutAxis anchor, boolean enabled, boolean active) {
        this.sourceKey = sourceKey;
        this.shape = shape;
        this.anchor = anchor;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public final Modifier.Node create() {
        boolean enabled = this.enabled;
        boolean active = this.active;
        SourceKey sourceKey = this.sourceKey;
        ShapeSpec shape = this.shape;
        return new NodeImpl(sourceKey, shape, this.anchor, enabled, active);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NodeElement2) {
                NodeElement2 element = (NodeElement2)other;
                // sourceKey and anchor are compared by reference, shape with equals.
                if (this.sourceKey == element.sourceKey && Intrinsics.areEqual(this.shape, element.shape) && this.anchor == element.anchor && this.enabled == element.enabled && this.active == element.active) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(Modifier.Node link) {
        NodeImpl node = ((NodeImpl)link);
        // sourceKey and shape are copied without any invalidation.
        node.sourceKey = this.sourceKey;
        node.shape = this.shape;
        // An anchor change triggers NodeOps.invalidate.
        if (node.anchor != this.anchor) {
            node.anchor = this.anchor;
            NodeOps.invalidate(node);
        }
        // A change to either flag resets the node's state and invalidates it; if the anchor
        // changed as well, invalidate runs twice in one update.
        if (node.enabled != this.enabled || node.active != this.active) {
            node.enabled = this.enabled;
            node.active = this.active;
            node.invalidateState();
            NodeOps.invalidate(node);
        }
    }

    @Override
    public final int hashCode() {
        // Folds sourceKey, shape, anchor, enabled and active together with a multiplier of 31.
        return Boolean.hashCode(this.active) + HashCombiner.combineBoolean((this.anchor.hashCode() + ((this.shape.hashCode() + (this.sourceKey.hashCode() * 31)) * 31)) * 31, 31, this.enabled);
    }
}

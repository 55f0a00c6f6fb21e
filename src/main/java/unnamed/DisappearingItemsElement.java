/*
 * Modifier element that carries a DisappearingAnimator into a DisappearingItemsNode. create builds
 * the node holding the animator, and update moves a new animator onto an existing node. equals and
 * hashCode depend only on the animator.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
final class DisappearingItemsElement extends ModifierNodeElement {
    public final DisappearingAnimator animator;

    public DisappearingItemsElement(DisappearingAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final Modifier.Node create() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        // create only stores the animator; the owner link is set in update.
        node.animator = animator;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DisappearingItemsElement)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.animator, ((DisappearingItemsElement)other).animator)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void update(Modifier.Node node) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode)node;
        // The swap happens only while the node is active; an inactive node keeps its old animator.
        // The old animator is cancelled and detached before the new one is given the node as
        // owner.
        if(!Intrinsics.areEqual(disappearingItemsNode.animator, animator) && disappearingItemsNode.state.isActive) {
            DisappearingAnimator oldAnimator = disappearingItemsNode.animator;
            oldAnimator.cancel();
            oldAnimator.owner = null;

            DisappearingAnimator newAnimator = animator;
            disappearingItemsNode.animator = newAnimator;
            newAnimator.owner = disappearingItemsNode;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}

/*
 * Visits tree nodes as a one-argument function, with the behavior chosen by kind. Kind 0 pushes
 * the held node's provided value down into each visited node. Any other kind pulls the visited
 * node's provided value into the held node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NodeVisitor implements Function1 {
    public final byte kind;
    public final TraversableValueNode node;

    public NodeVisitor(TraversableValueNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object visited) {
        TraversableNode visitedNode = (TraversableNode) visited;
        switch (kind) {
            case 0: {
                // Passes this node's value on to the visited node.
                TraversableValueNode child = (TraversableValueNode) visitedNode;
                NodeValue provided = node.provided;
                // Assigns and notifies only when the value differs, so an equal value triggers no
                // onValueChanged call.
                if (!Intrinsics.areEqual(child.current, provided)) {
                    child.current = provided;
                    child.onValueChanged();
                }
                // Tells the traversal to skip the subtree below this node while continuing
                // elsewhere.
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            default:
                // Takes the visited node's value and stops.
                node.current = ((TraversableValueNode) visitedNode).provided;
                return Boolean.FALSE;
        }
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's DelegatingNode: a node that hands parts of its work to delegate
 * nodes, attached and detached together with it, and reached by layout, drawing and touch as
 * if they were in the chain.
 */
public abstract class DelegatingModifierNode extends Modifier.Node {

    public final <T extends Modifier.Node> T delegate(T delegateNode) {
        if (delegates == null) {
            delegates = new ArrayList<>();
        }
        delegates.add(delegateNode);
        delegateNode.parent = this;
        if (isAttached) {
            delegateNode.attach(layoutNode);
        }
        return delegateNode;
    }
}

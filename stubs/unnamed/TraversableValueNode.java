package unnamed;

/**
 * Stand-in for the traversable node whose value NodeVisitor hands down or takes up: the value it
 * provides, the value it has now, and what it does when that changes.
 */
public abstract class TraversableValueNode extends Modifier.Node implements TraversableNode {
    public NodeValue provided;
    public NodeValue current;

    public abstract void onValueChanged();
}

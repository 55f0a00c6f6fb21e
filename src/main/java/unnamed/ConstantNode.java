/*
 * Modifier node that holds a delegate and reports the shared UNSET constant as its traversal key.
 */
package unnamed;

public final class ConstantNode extends Modifier.Node implements TraversableNode {
    public static final k00 UNSET = new k00((byte) 14);

    public final iq0 delegate;

    public ConstantNode(iq0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object traverseKey() {
        return UNSET;
    }
}

/*
 * Modifier element that pairs a ScrollConnection with an optional ScrollDispatcher. create builds
 * a fresh ScrollNode from them. update moves an existing node onto the new values: it detaches the
 * old dispatcher and, if the node is attached, links the new one to it. equals and hashCode cover
 * both fields, so a change in either makes the element unequal to the previous one.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
final class NodeElement extends ModifierNodeElement {
    public final ScrollConnection connection;
    public final ScrollDispatcher dispatcher;

    public NodeElement(ScrollConnection connection, ScrollDispatcher dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Modifier.Node create() {
        return new ScrollNode(connection, dispatcher);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement other = (NodeElement) obj;
        if (!Intrinsics.areEqual(other.connection, connection)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.dispatcher, dispatcher)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(Modifier.Node node) {
        ScrollNode scrollNode = (ScrollNode) node;
        scrollNode.connection = connection;
        ScrollDispatcher current = scrollNode.dispatcher;
        // Detach the previous dispatcher when it still points at this node.
        if (current.node == scrollNode) {
            current.node = null;
            current.scope = null;
            current.scopeProvider = Objects2.EMPTY_LAMBDA;
        }
        ScrollDispatcher dispatcher = this.dispatcher;
        // A null dispatcher gives the node a new private ScrollDispatcher on each update; an
        // identical one is kept and only relinked below.
        if (dispatcher == null) {
            current = new ScrollDispatcher();
            scrollNode.dispatcher = current;
        } else if (dispatcher != current) {
            scrollNode.dispatcher = dispatcher;
            current = dispatcher;
        }
        // If the node is detached, the dispatcher stays unlinked after the reset above.
        if (scrollNode.isAttached) {
            current.node = scrollNode;
            current.parentNode = null;
            scrollNode.parent = null;
            current.scopeProvider = new NodeLambda(scrollNode, (byte) 9);
            current.scope = scrollNode.coroutineScope();
        }
    }

    @Override
    public final int hashCode() {
        // connection must be non-null; a null dispatcher adds 0, matching equals, which treats two
        // nulls as equal.
        int result = connection.hashCode() * 31;
        ScrollDispatcher dispatcher = this.dispatcher;
        return result + (dispatcher != null ? dispatcher.hashCode() : 0);
    }
}

package unnamed;

/** Stand-in for Compose UI's TraversableNode: a node found among its ancestors or descendants by its key. */
public interface TraversableNode {
    Object traverseKey();
}

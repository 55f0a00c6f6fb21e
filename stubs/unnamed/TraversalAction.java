package unnamed;

/** Stand-in for Compose UI's TraversableNode.TraverseDescendantsAction: what a traversal does after a node. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}

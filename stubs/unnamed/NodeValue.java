package unnamed;

/** Stand-in for the value a TraversableValueNode provides to the nodes under it; NodeVisitor compares it only. */
public interface NodeValue {
}

package unnamed;

/** Stand-in for Compose UI's VectorNode, the base of a vector's groups (StyleSpec) and paths. */
public abstract class StyleSpecBase {
}

package unnamed;

/** Stand-in for Compose UI's DelegatableNode, which FrameListener extends; it shows no member of it. */
public interface NodeDelegate {
}

package unnamed;

/** Stand-in for Compose UI's LinkAnnotation: what a link range of an annotated text points at. */
public interface LinkTarget {
}

package unnamed;

/** Stand-in for Compose UI's AnnotatedString.Annotation: what a span of annotated text carries. */
public interface AnnotationItem {
}

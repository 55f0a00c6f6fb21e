package unnamed;

/** The tabs of the sources screen: sources, or chat extensions. */
public enum SourceTab {
    SOURCES,
    EXTENSIONS
}

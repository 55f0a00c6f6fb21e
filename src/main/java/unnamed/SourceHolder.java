/*
 * Holds a single Source, fixed at construction, as a SourceEntry.
 */
package unnamed;

public final class SourceHolder implements SourceEntry {
    public final Source source;

    public SourceHolder(final Source source) {
        this.source = source;
    }
}

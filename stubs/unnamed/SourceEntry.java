package unnamed;

/** Stand-in for the type SourceHolder implements; it shows no member of it. */
public interface SourceEntry {
}

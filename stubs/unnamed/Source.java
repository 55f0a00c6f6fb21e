package unnamed;

/** Stand-in for Okio's Source as SourceHolder keeps it; SourceHolder shows no member of it. */
public interface Source {
}

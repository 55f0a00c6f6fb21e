package unnamed;

/** Stand-in for the feature type that NoopImpl implements; NoopImpl shows no member of it. */
public interface Feature {
}

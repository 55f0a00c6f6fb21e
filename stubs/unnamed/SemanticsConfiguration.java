package unnamed;

import androidx.collection.MutableScatterMap;

/** Stand-in for Compose UI's SemanticsConfiguration: semantics property key to value. */
public final class SemanticsConfiguration {
    public final MutableScatterMap<SemanticsPropertyKey, Object> properties = new MutableScatterMap<>();
}

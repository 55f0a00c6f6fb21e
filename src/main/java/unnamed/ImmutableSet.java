package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Combines Set with Marker and adds no members.
 */
public interface ImmutableSet extends Set, Collection, Marker {
}

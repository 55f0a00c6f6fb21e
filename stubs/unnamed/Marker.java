package unnamed;

/** Stand-in for a mark of a TimeSourceBase, which DurationSource passes on and reads nothing of. */
public interface Marker {
}

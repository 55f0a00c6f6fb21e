package unnamed;

/**
 * Stand-in for Compose UI's LayoutCoordinates as OffsetFunction uses them: a laid-out node's size
 * (packed ints) and a position in another node's coordinates turned into these (packed floats).
 */
public interface LayoutCoordinates {
    long getSize();

    long localPositionOf(LayoutCoordinates source, long relativeToSource);
}

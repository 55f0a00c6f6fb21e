package unnamed;

/** Stand-in for Compose UI's placeable whose measure result ReadyChecker holds: its layout coordinates. */
public interface Session {
    CoordinateSpace getCoordinates();
}

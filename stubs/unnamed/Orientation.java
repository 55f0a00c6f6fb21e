package unnamed;

/** Stand-in for foundation's Orientation: the axis a list, grid or scrollable runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}

package unnamed;

/** Stand-in for foundation's Direction: the axes a fill or wrap-content modifier acts on. */
public enum Direction {
    Vertical,
    Horizontal,
    Both
}

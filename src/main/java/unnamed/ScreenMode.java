package unnamed;

/** The Stats screen's modes, in the order of its tabs: overview, typed, said and taps. */
public enum ScreenMode {
    OVERVIEW,
    TYPED,
    SAID,
    TAPS
}

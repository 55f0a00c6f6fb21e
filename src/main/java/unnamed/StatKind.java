package unnamed;

/** The Stats mode a home dashboard tile opens on its screen; only the taps tile has one. */
public enum StatKind {
    TAPS
}

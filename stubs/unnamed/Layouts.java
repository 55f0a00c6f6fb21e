package unnamed;

/**
 * Stand-in for foundation's alignment constants (Alignment.CenterVertically, Start, CenterHorizontally, Center...)
 * and BoxScope, whose one instance is BOX_SCOPE.
 */
public final class Layouts {
    public static final VerticalAlign ROW_TOP = new VerticalAlign(-1f);
    public static final VerticalAlign ROW_CENTER = new VerticalAlign(0f);
    public static final VerticalAlign ROW_BOTTOM = new VerticalAlign(1f);
    public static final HorizontalAlignment COLUMN_START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment COLUMN_CENTER = new HorizontalAlignment(0f);
    public static final BoxAlignment TOP_START = new BoxAlignment(-1f, -1f);
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(0f, -1f);
    public static final BoxAlignment TOP_END = new BoxAlignment(1f, -1f);
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(0f, 1f);
    public static final BoxAlignment CENTER_START = new BoxAlignment(-1f, 0f);
    public static final BoxAlignment CENTER = new BoxAlignment(0f, 0f);
    public static final BoxAlignment CENTER_END = new BoxAlignment(1f, 0f);
    public static final Layouts BOX_SCOPE = new Layouts();

    private Layouts() {
    }

    /** BoxScope.align: places this child of a Box by alignment. */
    public Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new BoxChildData(alignment, false));
    }

    /** BoxScope.matchParentSize: this child of a Box takes the Box's size once the others are measured. */
    public Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new BoxChildData(CENTER, true));
    }
}

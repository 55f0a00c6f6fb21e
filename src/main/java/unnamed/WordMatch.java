package unnamed;

/** A recent tap of a TextRange: where it landed (x, y in board dp) and the index of the key it typed, null when it typed none. */
public final class WordMatch {
    public final double x;
    public final double y;
    public final Integer id;

    public WordMatch(double x, double y, Integer id) {
        this.x = x;
        this.y = y;
        this.id = id;
    }
}

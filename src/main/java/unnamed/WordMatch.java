package unnamed;

/** A recent tap of a TextRange: the index of the key it typed, null when it typed none. */
public final class WordMatch {
    public final Integer id;

    public WordMatch(Integer id) {
        this.id = id;
    }
}

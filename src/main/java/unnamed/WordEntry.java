package unnamed;

/** A remembered tap of a TextRange: the index of the key it typed. */
public final class WordEntry {
    public final int id;

    public WordEntry(int id) {
        this.id = id;
    }
}

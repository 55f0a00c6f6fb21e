package unnamed;

/** One read of the editor's text around the cursor; cursorOffset is the absolute cursor or null. */
public final class SurroundingSnapshot {
    public final String before;
    public final String selected;
    public final String after;
    public final Integer cursorOffset;

    public SurroundingSnapshot(String before, String selected, String after, Integer cursorOffset) {
        this.before = before;
        this.selected = selected;
        this.after = after;
        this.cursorOffset = cursorOffset;
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's Placeholder: the room an inline content slot takes in a text, its
 * width and height as packed TextUnits, and how it aligns with the line (7 is TextCenter).
 */
public final class InlineSlot {
    public final long width;
    public final long height;
    public final int verticalAlign;

    public InlineSlot(long width, long height, int verticalAlign) {
        this.width = width;
        this.height = height;
        this.verticalAlign = verticalAlign;
    }
}

package unnamed;

/** Stand-in for foundation's TextLayoutResultProxy: a text field's layout and the height of the part of it in view. */
public final class ItemPosition {
    public final TextLayoutResult item;
    public final float viewportHeight;

    public ItemPosition(TextLayoutResult item, float viewportHeight) {
        this.item = item;
        this.viewportHeight = viewportHeight;
    }
}

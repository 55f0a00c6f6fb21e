package unnamed;

/** Stand-in for foundation's TextContextMenuSeparator: a line between groups of items. */
public final class DividerItem implements MenuElement {
    public static final DividerItem INSTANCE = new DividerItem();

    private DividerItem() {
    }
}

package unnamed;

/** Stand-in for foundation's TextContextMenuComponent: one entry of a text context menu, an item or a separator. */
public interface MenuElement {
}

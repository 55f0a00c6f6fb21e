package unnamed;

/** Stand-in for foundation's TextContextMenuKeys: the keys of a text field's own menu items. */
public enum TextMenuItemKind {
    CUT,
    COPY,
    PASTE,
    SELECT_ALL,
    AUTOFILL
}

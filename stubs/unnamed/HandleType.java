package unnamed;

/** Stand-in for foundation's Handle: which text selection handle. */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}

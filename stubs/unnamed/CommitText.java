package unnamed;

/**
 * Stand-in for the text input's CommitTextCommand: the text replaces the selection; a
 * newCursorPosition above 0 puts the cursor after it, otherwise before it.
 */
public final class CommitText implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public TextFieldValue applyTo(TextFieldValue value) {
        String old = value.text.text;
        int start = TextRange2.min(value.selection);
        String edited = old.substring(0, start) + this.text + old.substring(TextRange2.max(value.selection));
        int cursor = this.newCursorPosition > 0 ? start + this.text.length() : start;
        return new TextFieldValue(new AnnotatedText(edited), RangePacking.pack(cursor, cursor), null);
    }
}

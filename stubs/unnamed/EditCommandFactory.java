package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builds the command of a delete key for the cursor of an EditingSession, by kind: 8 the
 * character before, 9 the character after, 10 the word before, 11 the word after, 12 back to the
 * line start, 13 on to the line end. Nothing to delete gives null.
 */
public final class EditCommandFactory implements Function1 {
    public final byte kind;

    public EditCommandFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object editingSession) {
        EditingSession session = (EditingSession) editingSession;
        int cursor = TextRange2.end(session.selectionRange);
        int start = cursor;
        int end = cursor;
        switch (this.kind) {
            case 8:
                start = session.previousCharOffset(cursor);
                break;
            case 9:
                end = session.nextCharOffset(cursor);
                break;
            case 10: {
                Integer word = session.previousWordOffset();
                start = word != null ? word : 0;
                break;
            }
            case 11: {
                Integer word = session.nextWordOffset();
                end = word != null ? word : session.annotatedText.text.length();
                break;
            }
            case 12:
                start = session.lineStartOffset();
                break;
            default:
                end = session.lineEndOffset();
                break;
        }
        if (start == end) {
            return null;
        }
        int from = start;
        int to = end;
        return (EditCommand) value -> {
            String text = value.text.text;
            return new TextFieldValue(new AnnotatedText(text.substring(0, from) + text.substring(to)), RangePacking.pack(from, from), null);
        };
    }
}

package unnamed;

import android.text.Layout;
import java.text.BreakIterator;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for foundation's TextFieldPreparedSelection: a text field's value while one key
 * command moves its cursor or selection. Moves work on the text itself (characters, words and
 * paragraphs) or, for lines and pages, on its layout; extendSelection keeps the selection's
 * original start as its anchor.
 */
public final class EditingSession {
    public final TextFieldValue baseValue;
    public final AnnotatedText annotatedText;
    public long selectionRange;
    public final TextLayoutResult layoutResult;
    public final ItemPosition itemPosition;
    public final SelectionMemory selectionMemory;

    public EditingSession(TextFieldValue baseValue, TextLayoutResult layoutResult, ItemPosition itemPosition, SelectionMemory selectionMemory) {
        this.baseValue = baseValue;
        this.annotatedText = baseValue.text;
        this.selectionRange = baseValue.selection;
        this.layoutResult = layoutResult;
        this.itemPosition = itemPosition;
        this.selectionMemory = selectionMemory;
    }

    public void setSelection(int start, int end) {
        this.selectionRange = RangePacking.pack(start, end);
    }

    public void extendSelection() {
        if (this.annotatedText.text.length() > 0) {
            this.selectionRange = RangePacking.pack((int) (this.baseValue.selection >> 32), cursor());
        }
    }

    /** Whether the paragraph at the cursor runs left to right (so without a layout). */
    public boolean isLtr() {
        if (this.layoutResult == null) {
            return true;
        }
        Layout layout = this.layoutResult.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(cursor())) == Layout.DIR_LEFT_TO_RIGHT;
    }

    public void moveLeft() {
        moveSideways(!isLtr());
    }

    public void moveRight() {
        moveSideways(isLtr());
    }

    public Integer nextWordOffset() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.annotatedText.text);
        int offset = words.following(Math.min(cursor(), this.annotatedText.text.length()));
        return offset == BreakIterator.DONE ? null : offset;
    }

    public Integer previousWordOffset() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.annotatedText.text);
        int offset = words.preceding(Math.max(cursor(), 0));
        return offset == BreakIterator.DONE ? null : offset;
    }

    public void moveToNextParagraph() {
        String text = this.annotatedText.text;
        int cursor = cursor();
        if (text.length() > 0) {
            int end = text.indexOf('\n', cursor < text.length() && text.charAt(cursor) == '\n' ? cursor + 1 : cursor);
            setCursor(end < 0 ? text.length() : end);
        }
    }

    public void moveToPreviousParagraph() {
        String text = this.annotatedText.text;
        int cursor = cursor();
        if (text.length() > 0) {
            int from = cursor > 0 && text.charAt(cursor - 1) == '\n' ? cursor - 2 : cursor - 1;
            setCursor(from < 0 ? 0 : text.lastIndexOf('\n', from) + 1);
        }
    }

    public void moveToLineStart() {
        if (this.annotatedText.text.length() > 0) {
            setCursor(lineStartOffset());
        }
    }

    public void moveToLineEnd() {
        if (this.annotatedText.text.length() > 0) {
            setCursor(lineEndOffset());
        }
    }

    /** The offset lines below (above when negative) the cursor, at the horizontal position kept in selectionMemory. */
    public int lineMoveOffset(TextLayoutResult result, int lines) {
        Layout layout = result.layout;
        int line = layout.getLineForOffset(cursor());
        float x = this.selectionMemory.cachedX != null ? this.selectionMemory.cachedX : layout.getPrimaryHorizontal(cursor());
        this.selectionMemory.cachedX = x;
        int target = line + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= layout.getLineCount()) {
            return this.annotatedText.text.length();
        }
        return layout.getOffsetForHorizontal(target, x);
    }

    /** The offset a view's height of pages below (above when negative) the cursor, at the kept horizontal position. */
    public int pageMoveOffset(ItemPosition position, int pages) {
        Layout layout = position.item.layout;
        int line = layout.getLineForOffset(cursor());
        float x = this.selectionMemory.cachedX != null ? this.selectionMemory.cachedX : layout.getPrimaryHorizontal(cursor());
        this.selectionMemory.cachedX = x;
        float y = layout.getLineTop(line) + pages * position.viewportHeight;
        if (y < 0.0F) {
            return 0;
        }
        if (y > layout.getHeight()) {
            return this.annotatedText.text.length();
        }
        return layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
    }

    /** With a selection, the command that removes it; else the factory's command for the cursor (null for none). */
    public List deleteCommands(EditCommandFactory factory) {
        if (!TextRange2.isCollapsed(this.selectionRange)) {
            return Collections.singletonList(new CommitText("", 0));
        }
        Object command = factory.invoke(this);
        return command == null ? null : Collections.singletonList(command);
    }

    public int previousCharOffset(int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(this.annotatedText.text);
        int previous = characters.preceding(offset);
        return previous == BreakIterator.DONE ? 0 : previous;
    }

    public int nextCharOffset(int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(this.annotatedText.text);
        int next = characters.following(offset);
        return next == BreakIterator.DONE ? this.annotatedText.text.length() : next;
    }

    /** The start of the cursor's line: of its laid-out line, or without a layout of its paragraph. */
    public int lineStartOffset() {
        if (this.layoutResult != null) {
            Layout layout = this.layoutResult.layout;
            return layout.getLineStart(layout.getLineForOffset(cursor()));
        }
        return this.annotatedText.text.lastIndexOf('\n', cursor() - 1) + 1;
    }

    /** The end of the cursor's line, before its line break. */
    public int lineEndOffset() {
        String text = this.annotatedText.text;
        if (this.layoutResult != null) {
            Layout layout = this.layoutResult.layout;
            int end = layout.getLineEnd(layout.getLineForOffset(cursor()));
            return end > 0 && end <= text.length() && text.charAt(end - 1) == '\n' ? end - 1 : end;
        }
        int end = text.indexOf('\n', cursor());
        return end < 0 ? text.length() : end;
    }

    private int cursor() {
        return TextRange2.end(this.selectionRange);
    }

    private void setCursor(int offset) {
        setSelection(offset, offset);
    }

    private void moveSideways(boolean forward) {
        this.selectionMemory.cachedX = null;
        if (this.annotatedText.text.length() > 0) {
            setCursor(forward ? nextCharOffset(cursor()) : previousCharOffset(cursor()));
        }
    }
}

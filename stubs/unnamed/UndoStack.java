package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for foundation's UndoManager: text field values to undo to and to redo, newest on top.
 * A new value clears what could be redone; when the values kept hold more than MAX_STORED_CHARS
 * characters, the oldest go, leaving at least one.
 */
public final class UndoStack {
    public static final int MAX_STORED_CHARS = 100000;
    public UndoNode undoTop;
    public UndoNode redoTop;
    public int storedChars;

    public void push(TextFieldValue value) {
        this.redoTop = null;
        this.undoTop = new UndoNode(this.undoTop, value, (byte) 6);
        this.storedChars += value.text.text.length();
        if (this.storedChars > MAX_STORED_CHARS) {
            // Newest first; the entries are immutable, so the kept ones are linked up again.
            ArrayList<UndoNode> nodes = new ArrayList<>();
            for (UndoNode node = this.undoTop; node != null; node = (UndoNode) node.link) {
                nodes.add(node);
            }
            int keep = nodes.size();
            while (this.storedChars > MAX_STORED_CHARS && keep > 1) {
                keep--;
                this.storedChars -= ((TextFieldValue) nodes.get(keep).entry).text.text.length();
            }
            UndoNode rebuilt = null;
            for (int i = keep - 1; i >= 0; i--) {
                rebuilt = new UndoNode(rebuilt, nodes.get(i).entry, (byte) 6);
            }
            this.undoTop = rebuilt;
        }
    }
}

package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's text field selection state: the field's value, whether it may be
 * edited, how it is shown, the clipboard, and the clipboard edits its context menu offers.
 * Every change goes out through onValueChange.
 */
public final class TextFieldState {
    public final MutableState valueState;
    public final Function1 onValueChange;
    public final boolean editable;
    public final VisualTransformation visualTransformation;
    public final ClipboardManager clipboard;
    public final MutableState hasClipContent;

    public TextFieldState(TextFieldValue value, Function1 onValueChange, boolean editable, VisualTransformation visualTransformation,
            ClipboardManager clipboard) {
        this.valueState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.onValueChange = onValueChange;
        this.editable = editable;
        this.visualTransformation = visualTransformation;
        this.clipboard = clipboard;
        this.hasClipContent = SnapshotStateKt.mutableStateOf(clipboard != null && clipboard.hasPrimaryClip(), SnapshotStateKt.structuralEqualityPolicy());
    }

    public TextFieldValue value() {
        return (TextFieldValue) this.valueState.getValue();
    }

    public boolean isEditable() {
        return this.editable;
    }

    /** Puts the selected text on the clipboard. */
    public void copy() {
        TextFieldValue value = value();
        String text = value.text.text;
        this.clipboard.setPrimaryClip(ClipData.newPlainText("iikb", text.substring(TextRange2.min(value.selection), TextRange2.max(value.selection))));
        this.hasClipContent.setValue(Boolean.TRUE);
    }

    /** Copies the selection; with cancelSelection the selection then collapses to its end. */
    public void copy(boolean cancelSelection) {
        copy();
        if (cancelSelection) {
            TextFieldValue value = value();
            int end = TextRange2.max(value.selection);
            update(new TextFieldValue(value.text, RangePacking.pack(end, end), null));
        }
    }

    /** Copies the selection, then removes it, leaving the cursor where it started. */
    public void cut() {
        copy();
        replaceSelection("");
    }

    /** Replaces the selection with the clipboard's text. */
    public void paste() {
        ClipData clip = this.clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).getText();
            if (text != null) {
                replaceSelection(text.toString());
            }
        }
    }

    public void selectAll() {
        TextFieldValue value = value();
        update(new TextFieldValue(value.text, RangePacking.pack(0, value.text.text.length()), null));
    }

    private void replaceSelection(String replacement) {
        TextFieldValue value = value();
        String text = value.text.text;
        int start = TextRange2.min(value.selection);
        String edited = text.substring(0, start) + replacement + text.substring(TextRange2.max(value.selection));
        int cursor = start + replacement.length();
        update(new TextFieldValue(new AnnotatedText(edited), RangePacking.pack(cursor, cursor), null));
    }

    private void update(TextFieldValue value) {
        this.valueState.setValue(value);
        this.onValueChange.invoke(value);
    }
}

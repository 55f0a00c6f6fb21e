package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the editing side of foundation's BasicTextField: the value a text field shows, and,
 * while the field has the focus of its AndroidComposeView, the input connection through which the
 * IME edits it. Every edit hands the new text to onValueChange; the field shows what it is given back.
 */
public final class TextFieldEditor {
    public String value = "";
    public Function1 onValueChange;
    public KeyboardOptions options;
    public boolean singleLine;
    /** Whether this field has the focus (read while composing, so the cursor follows it). */
    public final MutableState focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final SpannableStringBuilder editable = new SpannableStringBuilder();

    /** Takes the arguments of the field's latest composition; a new value replaces the text being edited. */
    public void update(String value, Function1 onValueChange, KeyboardOptions options, boolean singleLine) {
        this.onValueChange = onValueChange;
        this.options = options;
        this.singleLine = singleLine;
        if (!value.equals(this.value) || !value.contentEquals(editable)) {
            this.value = value;
            if (!value.contentEquals(editable)) {
                editable.replace(0, editable.length(), value);
                Selection.setSelection(editable, editable.length());
            }
        }
    }

    /** Gives this field the view's focus and shows the IME for it. */
    public void focus(View view) {
        if (!(view instanceof AndroidComposeView)) {
            return;
        }
        AndroidComposeView host = (AndroidComposeView) view;
        if (host.focusedEditor != null && host.focusedEditor != this) {
            host.focusedEditor.focused.setValue(Boolean.FALSE);
        }
        host.focusedEditor = this;
        focused.setValue(Boolean.TRUE);
        host.setFocusableInTouchMode(true);
        host.requestFocus();
        InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.restartInput(host);
            imm.showSoftInput(host, 0);
        }
    }

    /** Takes the focus away from this field (it left the composition) and hides the IME. */
    public void release(View view) {
        if (view instanceof AndroidComposeView && ((AndroidComposeView) view).focusedEditor == this) {
            AndroidComposeView host = (AndroidComposeView) view;
            host.focusedEditor = null;
            InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(host.getWindowToken(), 0);
            }
        }
        focused.setValue(Boolean.FALSE);
    }

    /** The connection the IME edits this field through, with the input type its KeyboardOptions ask for. */
    public InputConnection createInputConnection(View view, EditorInfo outAttrs) {
        int type = InputType.TYPE_CLASS_TEXT;
        int keyboardType = options == null ? 1 : options.keyboardType;
        if (keyboardType == 5) {
            type |= InputType.TYPE_TEXT_VARIATION_URI;
        } else if (keyboardType == 7) {
            type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        int capitalization = options == null ? 0 : options.capitalization;
        if (capitalization == 1) {
            type |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        } else if (capitalization == 2) {
            type |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
        } else if (capitalization == 3) {
            type |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        }
        if (!singleLine) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        outAttrs.inputType = type;
        outAttrs.imeOptions = singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE;
        outAttrs.initialSelStart = Selection.getSelectionStart(editable);
        outAttrs.initialSelEnd = Selection.getSelectionEnd(editable);
        return new FieldConnection(view);
    }

    /** Hands the edited text on when it differs from the value shown. */
    void changed() {
        String text = editable.toString();
        if (!text.equals(value)) {
            value = text;
            onValueChange.invoke(text);
        }
    }

    final class FieldConnection extends BaseInputConnection {
        FieldConnection(View view) {
            super(view, true);
        }

        @Override
        public Editable getEditable() {
            return editable;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            boolean done = super.commitText(singleLine ? text.toString().replace('\n', ' ') : text, newCursorPosition);
            changed();
            return done;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            boolean done = super.setComposingText(text, newCursorPosition);
            changed();
            return done;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            boolean done = super.deleteSurroundingText(beforeLength, afterLength);
            changed();
            return done;
        }

        /** Delete removes the selection or the character before the cursor; other keys go to the view. */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    if (start != end) {
                        editable.delete(Math.min(start, end), Math.max(start, end));
                    } else if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                    changed();
                }
                return true;
            }
            return super.sendKeyEvent(event);
        }
    }
}

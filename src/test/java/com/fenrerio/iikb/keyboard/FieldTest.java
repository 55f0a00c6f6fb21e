/*
 * Checks Field's reads and edits against a real EditText connection, through a Host service with
 * no behaviour of its own. Field reads nothing before startInput hands the service a connection;
 * after that it inserts, moves the caret by a signed count, deletes, and returns the text before,
 * after and in the selection as UTF-8. Wherever the test changes the EditText's selection
 * directly, it calls forget so Field reads the selection afresh. A newline inserted into a
 * single-line field runs the editor's action instead of being typed.
 */
package com.fenrerio.iikb.keyboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FieldTest {
    /** An input method with nothing of its own: the host side that Field reads through. */
    public static class Host extends InputMethodService {}

    private static String text(byte[] bytes) { return new String(bytes, UTF_8); }

    @Test
    public void readsAndEditsTheEditorsText() {
        var edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setSingleLine(true);
        edit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        List<Integer> actions = new ArrayList<>();
        edit.setOnEditorActionListener((v, action, event) -> actions.add(action));
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);

        var service = Robolectric.setupService(Host.class);
        var field = new Field(service);
        assertNull(field.before());
        service.onCreateInputMethodInterface().startInput(connection, info);

        field.insert("Hello wrld".getBytes(UTF_8));
        assertEquals("Hello wrld", edit.getText().toString());
        assertEquals("Hello wrld", text(field.before()));
        assertEquals("", text(field.after()));

        // From the end of "Hello wrld", moving -3 puts the caret after "Hello w".
        field.move(-3);
        assertEquals("Hello w", text(field.before()));
        assertEquals("rld", text(field.after()));
        field.insert("o".getBytes(UTF_8));
        assertEquals("Hello world", edit.getText().toString());

        field.move(3);
        // Back at the end of "Hello world", deleting 6 removes " world".
        field.deleteBefore(6);
        assertEquals("Hello", edit.getText().toString());

        edit.setSelection(1, 4);
        field.forget();
        assertEquals("ell", text(field.selected()));
        assertEquals("H", text(field.before()));
        field.deleteSelection();
        assertEquals("Ho", edit.getText().toString());
        // A move counts from the selection's end.
        edit.setSelection(0, 1);
        field.forget();
        field.move(1);
        // The selection 0–1 ends at 1, so moving 1 puts the caret at 2.
        assertEquals(2, edit.getSelectionStart());

        field.insert("\n".getBytes(UTF_8));
        assertEquals(List.of(EditorInfo.IME_ACTION_SEND), actions);
        assertEquals("Ho", edit.getText().toString());
    }
}

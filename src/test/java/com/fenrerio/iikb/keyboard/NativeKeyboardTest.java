/*
 * Drives the native keyboard engine the way the keyboard view does, typing into a Robolectric
 * EditText. start builds the EditText, starts input on a test service with its connection, creates
 * an engine handle on a Field over that service, and places it. Each tap reads the engine's JSON
 * frame to find a key, then sends down, checks the key's centre, types or triggers, and sends up.
 * The frame is reread before each step because a tap can change the layout. The handle is
 * destroyed after each test.
 */
package com.fenrerio.iikb.keyboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyboard engine driven as KeyboardView drives it, typing into an EditText through Field. */
@RunWith(RobolectricTestRunner.class)
public class NativeKeyboardTest {
    EditText edit;
    /**
     * Stays zero until start runs, so destroy skips the native call when a test fails before that.
     */
    long handle;
    /**
     * Editor action codes the EditText's listener receives, in order. Each add returns true, so
     * every action counts as handled.
     */
    final List<Integer> actions = new ArrayList<>();

    public static ByteBuffer asset(String name) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            byte[] bytes = in.readAllBytes();
            // Copies the asset into a direct buffer and flips it, so reading starts at zero and
            // the limit is the byte count.
            return ByteBuffer.allocateDirect(bytes.length).put(bytes).flip();
        }
    }

    /** An engine on a Field on a fresh EditText, placed 360 dp wide. */
    long start() throws IOException {
        edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setSingleLine(true);
        edit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        edit.setOnEditorActionListener((v, action, event) -> actions.add(action));
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        var service = Robolectric.setupService(FieldTest.Host.class);
        // Starting input with this EditText's connection is what makes the Field built next type
        // into it.
        service.onCreateInputMethodInterface().startInput(connection, info);
        handle = Native.create(new Field(service), asset("en.lexicon"), asset("en.network"), asset("en.swipe"),
            new byte[0], new byte[0], "emoji transcripts clipboard".getBytes(UTF_8));
        Native.place(handle, 360, 360, 740, false, 0, false, false);
        return handle;
    }

    @After
    public void destroy() {
        if (handle != 0) Native.destroy(handle);
    }

    JSONObject frame() throws JSONException {
        // Each call takes a fresh UTF-8 JSON snapshot, so callers must read it again after any
        // event.
        return new JSONObject(new String(Native.frame(handle), UTF_8));
    }

    /** The index of the key whose value or label is the given text. */
    int key(String text) throws JSONException {
        var caps = frame().getJSONArray("caps");
        for (int i = 0; i < caps.length(); i++) {
            var key = caps.getJSONObject(i);
            // A key matches on its value or on its label, and the first match wins. Keys without a
            // value, such as shift or delete.left, are found by label.
            if (text.equals(key.optString("value")) || text.equals(key.getString("label"))) return i;
        }
        throw new AssertionError("no key " + text + " in " + caps);
    }

    /** A tap as KeyboardView reports it: down, then type, trigger or nothing when the layout changed, then up. */
    void tap(String text) throws JSONException {
        int i = key(text);
        String layout = frame().getString("layout");
        var key = frame().getJSONArray("caps").getJSONObject(i);
        Native.down(handle, i, 1);
        // A layout-switching key such as shift or 123 may change the layout on down. The saved
        // caps entry then no longer matches, so the tap ends there, with no type, trigger or up.
        if (!frame().getString("layout").equals(layout)) return;
        // Takes the key's centre: left 0, width 36, top 100 and height 50 give (18, 125). That
        // point must resolve back to the same index.
        double x = key.getDouble("left") + key.getDouble("width") / 2, y = key.getDouble("top") + key.getDouble("height") / 2;
        assertEquals(i, Native.resolve(handle, x, y));
        // A key with a value types that value and a space key types a space. Any other key, such
        // as return, is triggered.
        if (!key.isNull("value")) Native.type(handle, i, key.getString("value").getBytes(UTF_8), x, y);
        else if (key.getString("kind").equals("space")) Native.type(handle, i, " ".getBytes(UTF_8), x, y);
        else Native.trigger(handle, i);
        Native.up(handle, i);
    }

    void tapAll(String... keys) throws JSONException {
        for (String k : keys) tap(k);
    }

    String text() { return edit.getText().toString(); }

    @Test
    public void typesWithShiftLayersDeleteVariantsAndReturn() throws Exception {
        start();
        var frame = frame();
        for (String k : new String[] {"layout", "toolbar", "caps", "chips", "emoji", "look", "theme", "menuKeys", "menu", "query"})
            assertTrue(k, frame.has(k));
        tap("shift");
        assertTrue(frame().getBoolean("uppercase"));
        // Shift applies to one letter only, as the expected Hello shows. 123 then switches to the
        // numbers layout, which the comma needs.
        tapAll("H", "e", "l", "l", "o", "123");
        assertEquals("numbers", frame().getString("layout"));
        // delete.left removes the x before d is typed, giving world.
        tapAll(",", "space", "w", "o", "r", "l", "x", "delete.left", "d");
        assertEquals("Hello, world", text());

        // A long press offers the key's variants; the chosen one is typed.
        var e = frame().getJSONArray("caps").getJSONObject(key("e"));
        assertTrue(e.getJSONArray("variants").toString().contains("é"));
        // Sent on the e key's index at its top-left corner, as a variant picked by long press
        // would be.
        Native.type(handle, key("e"), "é".getBytes(UTF_8), e.getDouble("left"), e.getDouble("top"));
        assertEquals("Hello, worldé", text());

        // Return goes through Field.insert("\n"), which sends the editor's action.
        tap("return.left");
        // Return fires the send action instead of inserting a newline, so the single-line text is
        // unchanged.
        assertEquals(List.of(EditorInfo.IME_ACTION_SEND), actions);
        assertEquals("Hello, worldé", text());
    }

    @Test
    public void spaceBarSlideMovesTheCursor() throws Exception {
        start();
        tapAll("h", "e", "l", "o");
        // crossed only reports the text a one-step slide to the left passes over, here the last
        // letter o; it does not move the cursor.
        assertEquals("o", new String(Native.crossed(handle, -1), UTF_8));
        // The cursor goes from 4 to 3, 2 and back to 3, between l and o. Typing l there gives
        // hello with the cursor at 4.
        Native.cursor(handle, -1);
        Native.cursor(handle, -1);
        Native.cursor(handle, 1);
        tap("l");
        assertEquals("hello", text());
        assertEquals(4, edit.getSelectionStart());
    }
}

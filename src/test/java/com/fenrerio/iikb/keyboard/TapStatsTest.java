/*
 * Checks that taps typed into an engine end up in its memory bytes. Core counts them from
 * typing-memory.json in the app's files directory, and Native.taps summarises them as a tap board
 * that the app's Kotlin screen type decodes. The engine is built without assets, placed, and given
 * three taps on key a. Its memory is taken before it is destroyed.
 */
package com.fenrerio.iikb.keyboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.app.Core;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TapBoardScreen;
import unnamed.TapBoardScreenSerializer;

/** The taps the engine learns, as the home tile counts them and the tap board reads them. */
@RunWith(RobolectricTestRunner.class)
public class TapStatsTest {
    @Test
    public void learnedTapsCountedAndAimed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EditText edit = new EditText(context);
        var service = Robolectric.setupService(FieldTest.Host.class);
        service.onCreateInputMethodInterface().startInput(edit.onCreateInputConnection(new EditorInfo()), new EditorInfo());
        // With null assets and empty byte arrays the engine still lays out a letters layout, which
        // the search for a relies on.
        long h = Native.create(new Field(service), null, null, null, new byte[0], new byte[0], new byte[0]);
        Native.place(h, 360, 360, 740, false, 0, false, false);
        var caps = new JSONObject(new String(Native.frame(h), UTF_8)).getJSONArray("caps");
        int a = 0;
        while (!"a".equals(caps.getJSONObject(a).optString("value"))) a++;
        var key = caps.getJSONObject(a);
        double x = key.getDouble("left") + key.getDouble("width") / 2, y = key.getDouble("top") + key.getDouble("height") / 2;
        // Two taps on the centre of a, one 0.6 of a key to its right, over s.
        for (double dx : new double[] {0, 0, 0.6}) Native.type(h, a, "a".getBytes(UTF_8), x + dx * key.getDouble("width"), y);
        byte[] memory = Native.memory(h);
        Native.destroy(h);
        // Core reads the memory from this file, so it must be written before counting.
        Files.write(new File(context.getFilesDir(), "typing-memory.json").toPath(), memory);
        assertEquals(3, Core.INSTANCE.taps(context));

        String board = new String(Native.taps("letters".getBytes(UTF_8), memory, "Letters".getBytes(UTF_8), 360, 0, false), UTF_8);
        // Unknown fields are ignored, so TapBoardScreen decodes a board that carries more fields,
        // such as aims.
        Json json = JsonKt.Json(Json.Default, b -> { b.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });
        TapBoardScreen screen = (TapBoardScreen) json.decodeFromString(TapBoardScreenSerializer.INSTANCE, board);
        assertEquals(3, screen.taps);
        assertEquals("Letters", screen.title);
        // The mean landing is a fifth of a key right of the centre.
        JSONObject aim = new JSONObject(board).getJSONArray("aims").getJSONObject(0);
        // The first aim belongs to key a, the only key tapped.
        assertEquals(a, aim.getInt("key"));
        assertEquals(x + 0.2 * key.getDouble("width"), aim.getJSONArray("landing").getJSONObject(0).getDouble("x"), 1e-6);
    }
}

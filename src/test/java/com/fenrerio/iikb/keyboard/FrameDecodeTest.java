/*
 * Checks that the app's kotlinx serializers read what the native engine and the typing log write.
 * A frame is taken from an engine sized by place, parsed once with org.json as the reference and
 * once through Frame's serializer, and values from the top level, the caps, theme, look and
 * toolbar are compared. Copies of the JSON with one field removed show the decoder rejects a
 * missing required field and names it. A typing-log line decodes into TypingHourStat; an absent
 * emoji count reads as 0, while an absent seconds field is rejected.
 */
package com.fenrerio.iikb.keyboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Frame;
import unnamed.KeyInfo;
import unnamed.TypingHourStat;

/** The engine's frame and the typing log's lines, decoded through the app's serializers. */
@RunWith(RobolectricTestRunner.class)
public class FrameDecodeTest {
    /** As IikbService.render reads Native.frame. */
    private static Frame decode(byte[] frameBytes) {
        // The raw cast lets the generic serializer pass where decodeFromString wants a
        // DeserializationStrategy; the bytes are read as UTF-8.
        return (Frame) Json.Default.decodeFromString((DeserializationStrategy) Frame.Companion.serializer(), StringsKt.decodeToString(frameBytes));
    }

    @Test
    public void decodesTheEnginesFrameWithThemeAndLook() throws Exception {
        var service = Robolectric.setupService(FieldTest.Host.class);
        // Empty emoji assets are enough here, since only the frame's shape is checked.
        long h = Native.create(new Field(service), null, null, null, new byte[0], new byte[0], "emoji".getBytes(UTF_8));
        try {
            Native.place(h, 360, 360, 740, false, 0, false, false);
            byte[] bytes = Native.frame(h);
            JSONObject json = new JSONObject(new String(bytes, UTF_8));
            Frame frame = decode(bytes);
            assertEquals(json.getDouble("width"), frame.width, 0.0);
            assertEquals(json.getJSONArray("caps").length(), frame.caps.size());
            KeyInfo first = (KeyInfo) frame.caps.get(0);
            assertEquals(json.getJSONArray("caps").getJSONObject(0).getString("label"), first.label);
            assertEquals(json.getJSONObject("theme").getInt("key"), frame.theme.key);
            assertEquals(json.getJSONObject("theme").getJSONObject("letter").getInt("label"), frame.theme.letter.label);
            assertEquals(json.getJSONObject("look").getDouble("keyHeight"), frame.look.keyHeight, 0.0);
            assertEquals(json.getJSONObject("toolbar").getDouble("bar"), frame.toolbar.bar, 0.0);
            // No panel is open, so that field decodes as null.
            assertNull(frame.panel);

            // A required field missing, at the top or inside the look, fails the decoding.
            JSONObject noQuery = new JSONObject(json.toString());
            noQuery.remove("query");
            assertThrows(MissingFieldException.class, () -> decode(noQuery.toString().getBytes(UTF_8)));
            JSONObject noRowGap = new JSONObject(json.toString());
            noRowGap.getJSONObject("look").remove("rowGap");
            var e = assertThrows(MissingFieldException.class, () -> decode(noRowGap.toString().getBytes(UTF_8)));
            assertTrue(e.getMissingFields().contains("rowGap"));
        } finally {
            // Destroying in finally frees the native engine even when an assertion fails.
            Native.destroy(h);
        }
    }

    @Test
    public void decodesATypingLogLine() {
        String line = "{\"day\":\"2026-12-16\",\"hour\":14,\"app\":\"com.example\",\"tally\":{\"keys\":3,\"characters\":3,"
            + "\"deletes\":0,\"words\":1},\"seconds\":1.5}";
        var stat = (TypingHourStat) Json.Default.decodeFromString(TypingHourStat.Companion.serializer(), line);
        assertEquals("2026-12-16", stat.day);
        assertEquals(14, stat.hour);
        assertEquals(3, stat.tally.characters);
        // emoji is absent from the line and reads as 0, so it has a default, unlike seconds.
        assertEquals(0, stat.tally.emoji);
        assertEquals(1.5, stat.seconds, 0.0);
        assertThrows(MissingFieldException.class,
            () -> Json.Default.decodeFromString(TypingHourStat.Companion.serializer(), line.replace(",\"seconds\":1.5", "")));
    }
}

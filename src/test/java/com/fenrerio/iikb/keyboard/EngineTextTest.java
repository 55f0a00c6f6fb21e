/*
 * Drives the native engine through Native's handle-based calls, using a Field over an EditText
 * whose connection a bare FieldTest.Host service holds. Strings cross the boundary as UTF-8 byte
 * arrays, and the helpers convert them back, splitting line-separated results into lists. Typing
 * goes through keys, which reads the current frame's caps and types each character at the index of
 * the key that matches it. setUp builds a fresh engine with the bundled emoji assets and turns
 * auto-capitalization off, so tests that need it on configure it again.
 */
package com.fenrerio.iikb.keyboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TypingHourStat;

/** What libiikb does with the text around the keys: emoji, the chat line, sources, styles, the log. */
@RunWith(RobolectricTestRunner.class)
public class EngineTextTest {
    private EditText edit;
    private Field field;
    /**
     * Handle of the engine under test; engine() can make more, as the emoji history test does.
     */
    private long h;

    private static byte[] utf8(String s) { return s.getBytes(UTF_8); }
    /**
     * Null passes through, so absent native results can be asserted as null.
     */
    private static String text(byte[] b) { return b == null ? null : new String(b, UTF_8); }
    /**
     * An empty result splits into a list holding one empty string.
     */
    private static List<String> lines(byte[] b) { return Arrays.asList(text(b).split("\n")); }

    private static byte[] asset(String name) throws Exception {
        try (var in = RuntimeEnvironment.getApplication().getAssets().open(name)) { return in.readAllBytes(); }
    }

    private long engine() throws Exception {
        // Each call starts a new host on the same edit and replaces field, so after a second call
        // field belongs to the newest engine.
        var service = Robolectric.setupService(FieldTest.Host.class);
        service.onCreateInputMethodInterface().startInput(edit.onCreateInputConnection(new EditorInfo()), new EditorInfo());
        field = new Field(service);
        return Native.create(field, null, null, null, asset("emoji.txt"), asset("emoji-search.txt"),
            utf8("emoji gif transcripts clipboard"));
    }

    /** Taps the frame's keys that type each character. */
    private void keys(String typed) throws Exception {
        for (char c : typed.toCharArray()) {
            JSONArray caps = new JSONObject(text(Native.frame(h))).getJSONArray("caps");
            // If no key matches, index stays -1 and the character is still sent as its own text.
            int index = -1;
            for (int i = 0; i < caps.length() && index < 0; i++) {
                JSONObject key = caps.getJSONObject(i);
                // Space is matched by the key's kind, every other character by the key's value.
                if (String.valueOf(c).equals(key.optString("value")) || (c == ' ' && key.getString("kind").equals("space"))) index = i;
            }
            Native.type(h, index, utf8(String.valueOf(c)), Double.NaN, Double.NaN);
        }
    }

    @Before
    public void setUp() throws Exception {
        edit = new EditText(RuntimeEnvironment.getApplication());
        h = engine();
        // With auto-capitalization off, typed letters stay as typed, so "fire" is not changed to
        // "Fire".
        Native.configure(h, utf8("autoCapitalization=false"));
    }

    @Test
    public void emojiSearchTonesAndHistory() throws Exception {
        keys("fire");
        // The frame's emoji strip offers matches for the word just typed.
        JSONArray strip = new JSONObject(text(Native.frame(h))).getJSONArray("emoji");
        assertEquals("\ud83d\udd25", strip.getString(0));
        Native.acceptEmoji(h, utf8(strip.getString(0)));
        // Accepting puts the emoji after the word, separated by a space.
        assertEquals("fire \ud83d\udd25", edit.getText().toString());

        // With the emoji panel open, keys go into the search query rather than into the field.
        Native.panel(h, utf8("emoji"));
        keys("heart");
        assertEquals("heart", new JSONObject(text(Native.frame(h))).getString("query").toLowerCase());
        List<String> found = lines(Native.emojiResults(h));
        assertTrue(found.containsAll(List.of("\u2764\ufe0f", "\ud83d\udc94", "\ud83d\udc99")));
        // Fewer than 40 results shows the search filters the list rather than returning
        // everything.
        assertTrue(found.size() < 40);

        List<String> tones = lines(Native.tones(h, utf8("\ud83d\udc4d")));
        // This emoji has six variants, while one without tones gives back a list of only itself.
        assertEquals(6, tones.size());
        assertEquals(List.of("\u2764\ufe0f"), lines(Native.tones(h, utf8("\u2764\ufe0f"))));
        Native.pickEmoji(h, utf8(tones.get(3)), utf8(tones.get(0)));
        // The emoji goes to the field, not into the search.
        assertEquals("fire \ud83d\udd25" + tones.get(3), edit.getText().toString());

        // A second engine restored from the first's history lists the recent picks first, newest
        // first, and counts the toned pick only once.
        long other = engine();
        Native.restoreEmojiHistory(other, Native.emojiHistory(h));
        List<String> all = lines(Native.emojiResults(other));
        assertEquals(List.of(tones.get(3), "\ud83d\udd25"), all.subList(0, 2));
        assertEquals(1, all.stream().filter(tones::contains).count());
    }

    @Test
    public void chatLineTakesTheKeys() throws Exception {
        // With the chat line open, keys go to the line's own text and the field stays empty.
        Native.lineOpen(h, null);
        keys("hi");
        assertEquals("", edit.getText().toString());
        JSONObject state = new JSONObject(text(Native.lineState(h)));
        assertEquals("hi", state.getString("text"));
        assertEquals(2, state.getInt("caret"));
        // Taking returns the line's text and leaves it empty.
        assertEquals("hi", text(Native.lineTake(h)));
        assertEquals("", new JSONObject(text(Native.lineState(h))).getString("text"));

        Native.lineRestore(h, utf8("draft \ud83d\ude42"));
        // "draft " is 6 UTF-16 units and the emoji is a surrogate pair of 2, so the caret at the
        // end is 8.
        assertEquals(8, new JSONObject(text(Native.lineState(h))).getInt("caret"));
        Native.lineClose(h);
        // Once the line is closed, state and take both return null and keys reach the field again.
        assertNull(Native.lineState(h));
        assertNull(Native.lineTake(h));
        keys("ok");
        assertEquals("ok", edit.getText().toString());
    }

    @Test
    public void sourceAnswerIsTheHint() throws Exception {
        keys("lunch at noon");
        Native.sourcesReset(h, 2);
        Native.sourcesObserve(h, utf8("s1"), utf8("com.chat"), true, 100.0);
        JSONObject ask = new JSONObject(text(Native.sourcesNext(h, 0)));
        assertEquals("lunch at noon", ask.getString("text"));
        assertEquals("com.chat", ask.getString("app"));
        // Asking again for 0 gives nothing, since that request was already handed out.
        assertNull(Native.sourcesNext(h, 0));
        Native.sourcesNext(h, 1);
        Native.sourcesFailed(h, 1);
        // Request 1 failing leaves no hint.
        assertNull(Native.sourcesHint(h, utf8("s1"), utf8("com.chat")));

        Native.sourcesAnswered(h, 0, utf8("{\"hint\":\"Ana is free at 12\"}"));
        // The answer's hint field becomes the hint for that same source id and app only;
        // dismissing clears it.
        assertEquals("Ana is free at 12", text(Native.sourcesHint(h, utf8("s1"), utf8("com.chat"))));
        assertNull(Native.sourcesHint(h, utf8("s2"), utf8("com.chat")));
        Native.sourcesDismiss(h);
        assertNull(Native.sourcesHint(h, utf8("s1"), utf8("com.chat")));
    }

    @Test
    public void writtenInEachStyle() {
        Native.configure(h, utf8("dictationEditing=clean\nautoCapitalization=true\nwritingStyle=casual"));
        // Clean editing drops fillers and retracted words: "twenty three apples scratch that four
        // apples" leaves only "four apples".
        assertEquals("So I have four apples",
            text(Native.written(h, utf8("um so I have twenty three apples scratch that four apples"), null)));
        assertEquals("I think the plan is three.",
            text(Native.written(h, utf8("Um, I think the the plan is, like, two, I mean three."), null)));
        // Spoken "first" and "second" items become a numbered list.
        assertEquals("I need:\n1. Eggs\n2. Milk",
            text(Native.written(h, utf8("I need first eggs and second milk"), null)));

        String said = "I'm gonna be there in twenty five minutes, by the way. Do not be late, okay?";
        Map<String, String> styles = Map.of(
            "casual", "I'm gonna be there in 25 minutes, by the way. Don't be late, okay?",
            "formal", "I am going to be there in twenty-five minutes, by the way. Do not be late, okay?",
            "abbreviated", "I'm gonna be there in 25 min, BTW. Do not be late, OK?",
            "texting", "i'm gonna be there in 25 mins, btw. do not be late, ok?",
            "genZ", "im gonna be there in 25 minutes btw do not be late ok?");
        for (var style : styles.entrySet()) {
            // The style comes from the app:style entry because written is given that app's name.
            Native.configure(h, utf8("autoCapitalization=true\nappWritingStyles=com.chat:" + style.getKey()));
            assertEquals(style.getKey(), style.getValue(), text(Native.written(h, utf8(said), utf8("com.chat"))));
        }
        Native.configure(h, utf8("writingStyle=spelledOut"));
        // The first string is only the assertion's failure message.
        assertEquals("I have three cats and 2 dogs, for example", "I have three cats and two dogs, for example Rex.",
            text(Native.written(h, utf8("I have 3 cats & 2 dogs, e.g. Rex."), null)));
    }

    @Test
    public void dictatedTextJoinsTheField() throws Exception {
        Native.configure(h, utf8("autoCapitalization=true"));
        keys("Hi there.");
        Native.dictated(h, utf8("how are you"), utf8("how are you"), null);
        // After a sentence end, dictated text is capitalised and joined with a space.
        assertEquals("Hi there. How are you", edit.getText().toString());
        edit.setSelection(2);
        // The caret was moved on the EditText directly, so forget makes the Field read it afresh.
        field.forget();
        Native.dictated(h, utf8("Big"), utf8("big"), null);
        // Mid-sentence, the written "Big" goes in as "big", with spaces on both sides.
        assertEquals("Hi big there. How are you", edit.getText().toString());
    }

    @Test
    public void typedKeysAreLoggedPerAppAndHour() throws Exception {
        long log = Native.typingLog();
        keys("hi yo");
        Native.noteTyping(log, h, 10.0, utf8("2026-12-16"), 14, utf8("com.a"));
        keys("x");
        Native.noteTyping(log, h, 12.0, utf8("2026-12-16"), 15, null);
        Native.noteTyping(log, h, 13.0, utf8("2026-12-16"), 15, null);
        // As the stats read typing.jsonl: each line a TypingHourStat.
        var records = lines(Native.takeTyping(log)).stream()
            .map(line -> (TypingHourStat) Json.Default.decodeFromString(TypingHourStat.Companion.serializer(), line))
            .toList();
        // Notes for the same hour and app merge, so the two notes at hour 15 make one line; a null
        // app is logged as the empty string.
        assertEquals(2, records.size());
        TypingHourStat a = records.get(0), b = records.get(1);
        assertEquals("com.a", a.app);
        assertEquals(14, a.hour);
        assertEquals(5, a.tally.keys);
        assertEquals(1, a.tally.words);
        assertEquals("", b.app);
        assertEquals(1, b.tally.characters);
        assertEquals(2.0, b.seconds, 0);
        // takeTyping drains the log, so a second take returns nothing.
        assertEquals("", text(Native.takeTyping(log)));
    }
}

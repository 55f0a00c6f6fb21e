/*
 * Covers suggestions, autocorrection, swipe typing and learned words on NativeKeyboardTest's
 * engine and taps. suggestions runs the pending suggestion job as the service does: the work on
 * another thread, then the result handed back to the engine. It then reads the chips from the
 * frame. Each test starts the engine first, and destroy frees its handle afterwards.
 */
package com.fenrerio.iikb.keyboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Suggestions, autocorrection, swipe typing and learning, through Native on an EditText. */
@RunWith(RobolectricTestRunner.class)
public class NativeSuggestionTest {
    /** The engine on an EditText, and its taps. */
    final NativeKeyboardTest keys = new NativeKeyboardTest();

    @After
    public void destroy() { keys.destroy(); }

    /** What the service's SuggestionJob does: runJob on a worker thread, then finishJob. */
    JSONArray suggestions() throws Exception {
        // A zero job means nothing is pending, so the chips are read as they stand.
        long job = Native.suggestionJob(keys.handle);
        if (job != 0) {
            // join waits for runJob to end before finishJob applies its result on the engine.
            var worker = new Thread(() -> Native.runJob(job));
            worker.start();
            worker.join();
            Native.finishJob(keys.handle, job);
        }
        // Once a job is finished, no further job may be pending.
        assertEquals(0, Native.suggestionJob(keys.handle));
        return keys.frame().getJSONArray("chips");
    }

    int chip(JSONArray chips, String text) throws JSONException {
        for (int i = 0; i < chips.length(); i++)
            if (chips.getJSONObject(i).getString("text").equals(text)) return i;
        // The first chip with that text wins; a missing one fails the test.
        throw new AssertionError("no " + text + " in " + chips);
    }

    @Test
    public void misspeltWordIsCorrectedOnSpaceAndRestoredByDelete() throws Exception {
        keys.start();
        // Settings are sent as newline-separated key=value lines in UTF-8.
        Native.configure(keys.handle, "autoCorrection=true\npredictiveText=true".getBytes(UTF_8));
        keys.tapAll("t", "e", "h");
        var chips = suggestions();
        // teh is offered the as a correction chip, and space then applies it.
        assertEquals("correction", chips.getJSONObject(chip(chips, "the")).getString("kind"));
        keys.tap("space");
        assertEquals("the ", keys.text());
        // Delete right after the correction restores the typed word and drops the space as well.
        keys.tap("delete.left");
        assertEquals("teh", keys.text());
        // Kept once, the word is not corrected again.
        keys.tapAll("space", "t", "e", "h", "space");
        assertEquals("teh teh ", keys.text());
    }

    @Test
    public void swipeOverHelloTypesHello() throws Exception {
        keys.start();
        var caps = keys.frame().getJSONArray("caps");
        String word = "hello";
        // Eight samples for each letter-to-letter stretch, plus one final point: for hello, 4 * 8
        // + 1 = 33 points.
        int steps = 8, n = (word.length() - 1) * steps + 1;
        float[] xs = new float[n], ys = new float[n], ts = new float[n];
        for (int i = 0; i < n; i++) {
            var a = caps.getJSONObject(keys.key(String.valueOf(word.charAt(i / steps))));
            var b = caps.getJSONObject(keys.key(String.valueOf(word.charAt(Math.min(i / steps + 1, word.length() - 1)))));
            // f runs 0, 1/8, … 7/8 from key a toward key b. The last sample has i / steps = 4, so
            // a and b are both o and the point sits on its centre.
            float f = (i % steps) / (float) steps;
            xs[i] = (float) ((1 - f) * (a.getDouble("left") + a.getDouble("width") / 2) + f * (b.getDouble("left") + b.getDouble("width") / 2));
            ys[i] = (float) ((1 - f) * (a.getDouble("top") + a.getDouble("height") / 2) + f * (b.getDouble("top") + b.getDouble("height") / 2));
            // Samples are 1/120 s apart.
            ts[i] = i / 120f;
        }
        Native.swipe(keys.handle, xs, ys, ts);
        assertEquals("hello", keys.text());
        assertTrue(suggestions().length() > 1);
    }

    @Test
    public void pickedSuggestionReplacesTheWordBeingTyped() throws Exception {
        keys.start();
        keys.tapAll("w", "o", "r");
        var chips = suggestions();
        // Chip 0 holds the typed text itself and chip 1 a longer word starting with it.
        assertEquals("wor", chips.getJSONObject(0).getString("text"));
        String word = chips.getJSONObject(1).getString("text");
        assertTrue(word, word.startsWith("wor") && word.length() > 3);
        // Selecting the chip replaces the partial word and adds a space.
        Native.select(keys.handle, 1);
        assertEquals(word + " ", keys.text());
    }

    @Test
    public void learnedWordIsKeptAcrossMemory() throws Exception {
        keys.start();
        keys.tapAll("z", "o", "r", "b", "l", "y", "space");
        // Memory is taken before the engine is destroyed. The fresh engine is built from the same
        // assets, so zorbly can only come from the restored bytes.
        byte[] memory = Native.memory(keys.handle);
        Native.destroy(keys.handle);

        keys.start();
        Native.restoreMemory(keys.handle, memory);
        keys.tapAll("z", "o", "r");
        chip(suggestions(), "zorbly");
    }
}

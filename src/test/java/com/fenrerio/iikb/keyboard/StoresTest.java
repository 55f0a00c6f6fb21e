/*
 * Tests libiikb's clipboard and GIF stores and its theme swatch through Native, with no keyboard
 * engine. The stores are handles whose calls return UTF-8 JSON. Clips are kept with the time they
 * were found, pinned, filtered by a query at a given time, cleared, and rebuilt from the bytes
 * clipsClear returns. The GIF store hands out requests carrying a token, takes back pages by that
 * token and reports what to show. Its used state seeds a new store's recents.
 */
package com.fenrerio.iikb.keyboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clipboard and GIF stores of libiikb, which need no keyboard engine. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private static byte[] utf8(String s) { return s.getBytes(UTF_8); }
    private static String text(byte[] b) { return new String(b, UTF_8); }

    @Test
    public void clipsAreKeptPinnedFoundAndRemoved() throws Exception {
        // null creates an empty store; saved bytes rebuild one.
        long clips = Native.clipsCreate(null);
        // Each clip is either text or, as with photo.png, a file name, together with the time it
        // was found in seconds.
        Native.clipsKeep(clips, utf8("https://www.example.com/a"), null, 1000.0);
        Native.clipsKeep(clips, utf8("see you at the example cafe"), null, 2000.0);
        Native.clipsKeep(clips, null, utf8("photo.png"), 3000.0);
        Native.clipsPin(clips, utf8("https://www.example.com/a"), null, true);

        // The query EXAMPLE matches both lowercase texts, so case is ignored, and the image clip
        // drops out. Asking at 7200 s after the link was found gives its age as 2h.
        JSONArray rows = new JSONArray(text(Native.clipsRows(clips, utf8("EXAMPLE"), true, 1000.0 + 7200)));
        assertEquals(2, rows.length());
        // The cafe clip comes before the older pinned link.
        JSONObject cafe = rows.getJSONObject(0), link = rows.getJSONObject(1);
        assertEquals("text", cafe.getString("kind"));
        // Length counts words: see you at the example cafe makes six.
        assertEquals("6 words", cafe.getString("length"));
        assertEquals("link", link.getString("kind"));
        assertEquals("example.com", link.getString("site"));
        assertEquals("2h", link.getString("age"));
        assertTrue(link.getBoolean("pinned"));
        assertEquals(1000.0, link.getDouble("found"), 0);
        // With an empty query, the image kept last comes first.
        assertEquals("image", new JSONArray(text(Native.clipsRows(clips, utf8(""), false, 3000.0)))
            .getJSONObject(0).getString("kind"));

        // Clearing keeps the pinned clip, and the saved state brings it back.
        long restored = Native.clipsCreate(Native.clipsClear(clips));
        rows = new JSONArray(text(Native.clipsRows(restored, utf8(""), false, 1000.0)));
        assertEquals(1, rows.length());
        assertEquals("https://www.example.com/a", rows.getJSONObject(0).getString("text"));
        // A clip is removed by its text, with null for the file.
        Native.clipsRemove(restored, utf8("https://www.example.com/a"), null);
        assertEquals(0, new JSONArray(text(Native.clipsRows(restored, utf8(""), false, 1000.0))).length());
    }

    @Test
    public void gifQueryIsAskedAnsweredShownAndUsed() throws Exception {
        long gifs = Native.gifsCreate(null);
        // Nothing sent yet: the recents need no fetch and show empty.
        assertNull(Native.gifsWant(gifs, utf8(""), null));
        assertEquals("gifs", new JSONObject(text(Native.gifsShown(gifs))).getString("state"));

        // The query is trimmed: " cats " becomes tab search:cats, page 1.
        JSONObject ask = new JSONObject(text(Native.gifsWant(gifs, utf8(" cats "), null)));
        assertEquals("search:cats", ask.getString("tab"));
        assertEquals(1, ask.getInt("page"));
        // The same trimmed query is already pending, so nothing new is asked and the store shows
        // loading.
        assertNull(Native.gifsWant(gifs, utf8("cats"), null));
        assertEquals("loading", new JSONObject(text(Native.gifsShown(gifs))).getString("state"));

        String page = "[{\"slug\":\"cat-1\",\"media\":{\"url\":\"https://x/1.gif\",\"width\":200,\"height\":150}}]";
        // The page comes back under the request's token. The last flag is true here and false,
        // with a null page, for the failures below.
        Native.gifsReceived(gifs, utf8(ask.getString("token")), utf8(page), true);
        JSONObject shown = new JSONObject(text(Native.gifsShown(gifs)));
        assertEquals("gifs", shown.getString("state"));
        assertEquals(200, shown.getJSONArray("gifs").getJSONObject(0).getJSONObject("media").getInt("width"));

        // The next page fails: the first page stays and no more pages are asked for.
        JSONObject more = new JSONObject(text(Native.gifsMore(gifs)));
        // gifsMore asks for page 2. After that page fails, the single gif from page 1 stays and
        // gifsMore returns null.
        assertEquals(2, more.getInt("page"));
        Native.gifsReceived(gifs, utf8(more.getString("token")), null, false);
        assertEquals(1, new JSONObject(text(Native.gifsShown(gifs))).getJSONArray("gifs").length());
        assertNull(Native.gifsMore(gifs));

        // Using a gif returns the store's state. A store created from it asks for its recents with
        // that slug first.
        byte[] state = Native.gifsUse(gifs, utf8("{\"slug\":\"cat-1\"}"), utf8("cats"));
        JSONObject recents = new JSONObject(text(Native.gifsWant(Native.gifsCreate(state), utf8(""), null)));
        assertEquals("recents", recents.getString("tab"));
        assertEquals("cat-1", recents.getJSONArray("slugs").getString(0));

        // A new search that fails shows the failure.
        ask = new JSONObject(text(Native.gifsWant(gifs, utf8("dogs"), null)));
        // A failed first page of a new search leaves the store in the failed state.
        Native.gifsReceived(gifs, utf8(ask.getString("token")), null, false);
        assertEquals("failed", new JSONObject(text(Native.gifsShown(gifs))).getString("state"));
    }

    @Test
    public void swatchShowsTheThemeLightAndDark() throws Exception {
        // standard with automatic gives two themes with distinct keys, while light gives one.
        JSONObject swatch = new JSONObject(text(Native.swatch(utf8("standard"), utf8("automatic"), true)));
        JSONArray themes = swatch.getJSONArray("themes");
        assertEquals(2, themes.length());
        assertTrue(themes.getJSONObject(0).getInt("key") != themes.getJSONObject(1).getInt("key"));
        assertEquals(1, new JSONObject(text(Native.swatch(utf8("standard"), utf8("light"), true))).getJSONArray("themes").length());
        assertTrue(swatch.getJSONObject("look").getDouble("keyHeight") > 0);
    }
}

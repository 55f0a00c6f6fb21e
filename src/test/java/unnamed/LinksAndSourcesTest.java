/*
 * Checks the link and source lists kept per SourceKind, and how a source's answer reaches the
 * keyboard. The first test adds entries through AddLinkListener's positive button, reads them back
 * with SourceKind.load, and parses iikb links with LinkParser. The second builds a native handle
 * over a Field tied to an EditText and points two SOURCES entries at a local SourceServer. It then
 * runs one SourceTask per entry on the test thread and reads the chosen answer back through
 * Native.sourcesHint. The order there matters: sourcesReset sizes the native list, sourcesObserve
 * records the field's context, and each sourcesNext hands its task the request for that index.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.keyboard.Field;
import com.fenrerio.iikb.keyboard.FieldTest;
import com.fenrerio.iikb.keyboard.Native;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Extensions and sources: added from links and kept, and a source's answer shown as the hint. */
@RunWith(RobolectricTestRunner.class)
public class LinksAndSourcesTest {
    /**
     * The Native calls take their strings as UTF-8 byte arrays, so every string passed to them
     * goes through here.
     */
    private static byte[] utf8(String s) { return s.getBytes(UTF_8); }

    @Test
    public void linksAddExtensionsAndComputers() {
        Context context = RuntimeEnvironment.getApplication();
        // Both URLs fail validation: the plain http one and the https one with no host. The https
        // entries with hosts added below are saved.
        assertFalse(UrlValidator.isValid("http://chats.example.com"));
        assertFalse(UrlValidator.isValid("https://"));
        // The dialog argument is null, so the listener works without it. The third add reuses the
        // name Team with a new URL and token.
        new AddLinkListener(SourceKind.EXTENSIONS, context, new LinkEntry("Team", "https://a.example.com", null)).onClick(null, DialogInterface.BUTTON_POSITIVE);
        new AddLinkListener(SourceKind.EXTENSIONS, context, new LinkEntry("Home", "https://b.example.com", "t1")).onClick(null, DialogInterface.BUTTON_POSITIVE);
        new AddLinkListener(SourceKind.EXTENSIONS, context, new LinkEntry("Team", "https://c.example.com", "t2")).onClick(null, DialogInterface.BUTTON_POSITIVE);
        // The reused name replaces the first Team entry instead of adding a third, so the list
        // holds Home, then Team with the later URL and token.
        assertEquals(List.of(new LinkEntry("Home", "https://b.example.com", "t1"), new LinkEntry("Team", "https://c.example.com", "t2")),
            SourceKind.EXTENSIONS.load(context));
        // Extensions and sources are stored apart: adding extensions leaves the SOURCES list
        // empty.
        assertEquals(List.of(), SourceKind.SOURCES.load(context));

        // A computer link yields a Computer whose name is trimmed (%20Mac becomes Mac) and whose
        // http URL is kept. An ftp URL, or an extension link, yields null.
        assertEquals(new Computer("Mac", "http://100.64.0.2:7070", "k"), LinkParser.parse(Uri.parse("iikb://computer?name=%20Mac&url=http://100.64.0.2:7070&token=k")));
        assertNull(LinkParser.parse(Uri.parse("iikb://computer?name=Mac&url=ftp://host&token=k")));
        assertNull(LinkParser.parse(Uri.parse("iikb://extension?name=Mac&url=https://host&token=k")));
    }

    @Test
    public void aSourcesAnswerBecomesTheHint() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EditText edit = new EditText(context);
        // The host service is started on the EditText's input connection, so the Field wrapping it
        // is tied to edit's field.
        var service = Robolectric.setupService(FieldTest.Host.class);
        service.onCreateInputMethodInterface().startInput(edit.onCreateInputConnection(new EditorInfo()), new EditorInfo());
        // h is the native handle shared by every later Native call in this test.
        long h = Native.create(new Field(service), null, null, null, null, null, utf8("emoji"));
        edit.setText("lunch with Ana?");
        int[] changes = {0};
        try (SourceServer server = new SourceServer("s3cret", List.of("Bo is away", "Ana is free at 12"), 0)) {
            // Only the first entry carries the server's token s3cret; the second sends guess.
            SourceKind.SOURCES.save(context, List.of(new LinkEntry("Calendar", server.address(), "s3cret"),
                new LinkEntry("Wrong", server.address(), "guess")));
            SourceManager manager = new SourceManager(context, h, () -> ++changes[0]);
            manager.list = SourceKind.SOURCES.load(context);
            // sourcesReset comes first to size the native side for the two entries. sourcesObserve
            // then records the context (s1, com.chat, at 100.0) before any request is taken with
            // sourcesNext.
            Native.sourcesReset(h, manager.list.size());
            Native.sourcesObserve(h, utf8("s1"), utf8("com.chat"), true, 100.0);
            for (int i = 0; i < manager.list.size(); i++) {
                // Each task runs on this thread with the manager's current generation and its
                // index. Their results reach the manager once the main looper is idled next.
                new SourceTask(manager, (LinkEntry) manager.list.get(i), Native.sourcesNext(h, i), manager.generation, i).run();
            }
            ShadowLooper.idleMainLooper();
            // The change callback has run twice, and the hint is the second of the server's
            // answers.
            assertEquals(2, changes[0]);
            assertEquals("Ana is free at 12", new String(Native.sourcesHint(h, utf8("s1"), utf8("com.chat")), UTF_8));

            // An answer asked for an older source list is dropped.
            edit.setText("is Bo away?");
            Native.sourcesObserve(h, utf8("s1"), utf8("com.chat"), true, 101.0);
            // generation++ passes the current value and then raises the manager's, so this task's
            // generation is one below the manager's. Its answer is discarded: the counter stays at
            // 2 and the hint keeps the earlier answer.
            SourceTask stale = new SourceTask(manager, (LinkEntry) manager.list.get(0), Native.sourcesNext(h, 0), manager.generation++, 0);
            stale.run();
            ShadowLooper.idleMainLooper();
            assertEquals(2, changes[0]);
            assertEquals("Ana is free at 12", new String(Native.sourcesHint(h, utf8("s1"), utf8("com.chat")), UTF_8));
        }
    }
}

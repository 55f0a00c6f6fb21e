/*
 * Drives the GIF suggestions client against a local GIF server. A search first shows "loading",
 * then pages of results once the executor and main looper settle. Picking one downloads it into
 * the cache, hands back a ClipData with a FileProvider URI and reports the share to the server. A
 * later client's empty query lists the sent GIF first among its recents. Each test points the
 * client at its server through a system property set in start and cleared in stop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GIF client (Suggestions over DispatchTask kinds 4 to 6 and the engine's GIF store) against the KLIPY stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GifSearchTest {
    private KlipyServer server;
    private Application app;
    private Suggestions gifs;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back through address().
        server = new KlipyServer("test-key", 0);
        // Set before the client is built so its requests reach this server; stop clears it so no
        // later test inherits it.
        System.setProperty("iikb.klipy", server.address() + "/api/v1/");
        app = RuntimeEnvironment.getApplication();
        gifs = new Suggestions(app, new KlipyConfig("test-key", "customer-1"));
    }

    @After
    public void stop() {
        // Stops the client's queued and running tasks before the server they talk to is closed.
        gifs.executor.shutdownNow();
        System.clearProperty("iikb.klipy");
        server.close();
    }

    /** Waits for what the executor has queued, then runs what it posted to the main thread. */
    private void settle() throws Exception {
        // The 10 second bound turns a stuck task into a TimeoutException instead of a hung test.
        gifs.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Shown shown() {
        return (Shown) gifs.result.getValue();
    }

    @Test
    public void searchPagesSendsAndRemembersAGif() throws Exception {
        gifs.run("cat", "com.example.chat");
        // The state is loading at once, before any request has run.
        assertEquals("loading", shown().state);
        settle();
        assertEquals("gifs", shown().state);
        assertEquals(30, shown().gifs.size());
        assertEquals("Funny cat 1", ((GifItem) shown().gifs.get(0)).label);
        assertTrue(server.calls().get(0).contains("customer_id=customer-1"));
        gifs.more();
        settle();
        // The second page adds 15 to the first 30.
        assertEquals(45, shown().gifs.size());
        gifs.more();
        // A further more() after that queues nothing, so pending stays null.
        assertNull(gifs.pending);

        // Index 2 is the third GIF, which the server labels Funny cat 3 with slug cat-3.
        GifItem picked = (GifItem) shown().gifs.get(2);
        ClipData[] clip = new ClipData[1];
        Function1 callback = c -> { clip[0] = (ClipData) c; return Unit.INSTANCE; };
        gifs.executor.execute(new SearchTask(gifs, picked, callback, "com.example.chat", "cat", (byte) 1));
        // Settled twice so that work handed on during the first round also finishes before the
        // file is read.
        settle();
        settle();
        File file = new File(app.getCacheDir(), "gifs/cat-3.gif");
        // The saved file opens with the GIF89a signature.
        assertEquals("GIF89a", new String(Files.readAllBytes(file.toPath()), 0, 6, "US-ASCII"));
        assertEquals(FileProvider.getUriForFile(app, file), clip[0].getItemAt(0).getUri());
        assertEquals("Funny cat 3", clip[0].getDescription().getLabel());
        List<KlipyServer.Share> shares = server.shares();
        assertEquals(1, shares.size());
        assertEquals("cat-3", shares.get(0).slug);
        assertEquals("customer-1", shares.get(0).customerId);
        assertEquals("cat", shares.get(0).query);

        // The sent GIF is first among the recents, which a new client fetches by slug.
        Suggestions later = new Suggestions(app, new KlipyConfig("test-key", "customer-1"));
        // An empty query with no package asks for recents, which this client fetches by slug, as
        // the last recorded call shows.
        later.run("", null);
        later.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // stop only shuts down the first client's executor, so this one is shut down here.
        later.executor.shutdownNow();
        assertEquals("cat-3", ((GifItem) ((Shown) later.result.getValue()).gifs.get(0)).slug);
        assertTrue(server.calls().get(server.calls().size() - 1).contains("gifs/items?slugs=cat-3"));
    }

    @Test
    public void aFailedServerShowsTheFailure() throws Exception {
        server.failing = true;
        gifs.run("cat", null);
        settle();
        assertEquals("failed", shown().state);
    }
}

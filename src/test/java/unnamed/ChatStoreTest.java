/*
 * Exercises ChatStore against a local ChatServer, and the photo clean-up that runs when
 * IikbService starts. until polls the main looper every 10 ms for up to 500 rounds, about 5 s,
 * because the store's results arrive as work posted to the main thread. Photos live in chat-photos
 * under the no-backup files directory, which the store, its outbox and the service's clean-up
 * share. Each test shuts the stores' executors down itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenrerio.iikb.keyboard.IikbService;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The keyboard's chats with an extension, against the local chat server, and the clean-up of their photos. */
@RunWith(RobolectricTestRunner.class)
public class ChatStoreTest {
    /** Runs the main thread's posted work until done() holds. */
    private static void until(java.util.function.BooleanSupplier done) throws Exception {
        // Sleeping gives the store's executor time to work, and idling runs what it posted. After
        // 500 rounds the final assert fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String last(ChatStore store) {
        return ((ChatMessage) CollectionsKt.last(store.messages())).text;
    }

    @Test
    public void listsChatsSendsAMessageWithAPhotoAndFetchesTheReplyAfterIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photos = new File(context.getNoBackupFilesDir(), "chat-photos");
        photos.mkdirs();
        // A 1234-byte photo, the size the server's reply is expected to report.
        FilesKt.writeBytes(new File(photos, "p1.jpg"), new byte[1234]);
        try (ChatServer server = new ChatServer("tok", 0)) {
            server.addChat("signal", "ana", "Ana");
            server.addChat("signal", "team", "Team");
            server.receive("signal/ana", "m1", "Lunch?", false);
            ChatStore store = new ChatStore(context);
            // Both extensions point at the same server, but only Home carries the server's token
            // tok.
            store.extensions = List.of(new LinkEntry("Home", server.address(), "tok"), new LinkEntry("Work", server.address(), "old"));
            store.open("ana");
            // open works asynchronously; threadOpen turns true once ana's thread is loaded.
            until(() -> (Boolean) store.threadOpen.getValue());
            assertEquals(2, store.chatList().size());
            assertEquals("Couldn\u2019t reach 127.0.0.1.", store.draftState.getValue());
            assertEquals("Lunch?", ((Chat) store.chatList().get(0)).preview);
            assertEquals("Ana", store.selected().title);
            assertEquals("Lunch?", last(store));

            Chat chat = store.selected();
            // The unsent message is appended straight to the pending list, naming p1.jpg by file
            // name.
            store.setMessages(CollectionsKt.plus((List) store.messages.getValue(),
                new UnsentMessage(chat.account.id, chat.id, UUID.randomUUID().toString(), "Yes, at 12", List.of("p1.jpg"))));
            // Until the extension takes it, the chat shows it from the outbox, its photo from the file, marked unsent.
            List rows = MessageItem.of(store.messages());
            assertEquals(List.of(new File(photos, "p1.jpg")), ((AttachmentItem) rows.get(1)).photos);
            assertTrue(((TextItem) rows.get(2)).hasError() && ((TextItem) rows.get(2)).isMine());
            // The outbox is saved before flushing.
            store.save();
            // Sent twice at once (two quick sends), the extension takes it once.
            store.flush(chat);
            store.flush(chat);
            until(() -> store.messages().size() == 3);
            assertEquals("Yes, at 12", ((ChatMessage) store.messages().get(1)).text);
            assertTrue(((ChatMessage) store.messages().get(1)).mine);
            assertEquals("Got \u201cYes, at 12\u201d and 1 photo (1234 bytes)", last(store));
            // The pending list is empty once the message is delivered.
            assertEquals(List.of(), store.messages.getValue());
            // A fresh store on the same context reads the saved history, holding the sent message
            // and its photo name.
            ChatStore reopened = new ChatStore(context);
            assertEquals(1, ((List) reopened.history.getValue()).size());
            assertEquals(List.of("p1.jpg"), ((StoredMessage) ((List) reopened.history.getValue()).get(0)).photos);
            reopened.executor.shutdownNow();

            store.close();
            store.executor.shutdownNow();
        }
    }

    @Test
    public void photosOlderThanADayThatNoMessageHoldsAreDeletedAsTheKeyboardStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photos = new File(context.getNoBackupFilesDir(), "chat-photos");
        photos.mkdirs();
        for (String name : new String[] {"sent.jpg", "old.jpg", "new.jpg"}) FilesKt.writeBytes(new File(photos, name), new byte[1]);
        // Two days back, past the one-day limit.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 86400000L;
        new File(photos, "sent.jpg").setLastModified(twoDaysAgo);
        new File(photos, "old.jpg").setLastModified(twoDaysAgo);
        // sent.jpg went with a message sent before.
        ChatStore store = new ChatStore(context);
        // Saving this history records that sent.jpg is held by a message.
        store.history.setValue(List.of(new StoredMessage("signal", "ana", "m1", "hi", List.of("sent.jpg"))));
        store.save();
        store.executor.shutdownNow();
        IikbService service = Robolectric.setupService(IikbService.class);
        // The test waits on an empty task submitted to the service's photo executor before listing
        // the files.
        service.photos.executor.submit(() -> { }).get();
        // Only old.jpg is deleted: sent.jpg is held by history and new.jpg is recent.
        assertEquals(Set.of("sent.jpg", "new.jpg"), Set.of(photos.list()));
        service.onDestroy();
    }
}

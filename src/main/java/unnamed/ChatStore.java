package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * The keyboard's chats with the user's extensions. While open it asks each extension for its chats
 * and the selected chat for the messages after the last one it has, every few seconds; what the user
 * sends waits in an outbox (filesDir/chats-unsent.json) until the extension takes it.
 *
 * The protocol, each request with the extension's token as "Authorization: Bearer":
 *   GET  <url>/chats                               {"chats":[Chat, ...]}
 *   GET  <url>/chats/<channel>/messages[?after=c]  ReadMessage, one page after cursor c
 *   PUT  <url>/photos/<name>                       a photo's JPEG, before the message naming it
 *   POST <url>/send                                UnsentMessage {"service","chat","id","text","photos"}
 * Answers outside 2xx count as failures. Results are applied on the main thread.
 */
public final class ChatStore {
    public static final Json jsonCodec = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
    static final int PAGES = 5;
    static final long POLL_SECONDS = 3;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public Function0 onChange = () -> Unit.INSTANCE;
    public List extensions = EmptyList.INSTANCE;
    public boolean autoSend = true;
    public boolean loaded;
    /** The chat list has come at least once. */
    public final MutableState ready = state(Boolean.FALSE);
    /** The selected chat's messages have come. */
    public final MutableState threadOpen = state(Boolean.FALSE);
    /** The line the chat shows about the extensions, such as a failed fetch; null when all went well. */
    public final MutableState draftState = state(null);
    /** The outbox: UnsentMessages not yet taken by their extension. */
    public final MutableState messages;
    /** StoredMessages sent from this phone. */
    public final MutableState history;
    final MutableState chats = state(EmptyList.INSTANCE);
    final MutableState thread = state(EmptyList.INSTANCE);
    final File unsentFile;
    final File sentFile;
    Chat selected;
    String cursor;
    String wanted;
    ScheduledFuture poll;
    /** UnsentMessages the executor has sent; used only on the executor's thread. */
    final Set taken = new HashSet();

    public ChatStore(Context context) {
        this.context = context;
        unsentFile = new File(context.getFilesDir(), "chats-unsent.json");
        sentFile = new File(context.getFilesDir(), "chats-sent.json");
        messages = state(read(unsentFile));
        List stored = new ArrayList();
        for (Object o : read(sentFile)) {
            UnsentMessage m = (UnsentMessage) o;
            stored.add(new StoredMessage(m.service, m.chat, m.messageId, m.text, m.photos));
        }
        history = state(stored);
    }

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static List read(File file) {
        try {
            return (List) jsonCodec.decodeFromString(new ArrayListSerializer(UnsentChatSerializer.INSTANCE), FilesKt.readText(file, Charsets.UTF_8));
        } catch (Exception missingOrBroken) {
            return EmptyList.INSTANCE;
        }
    }

    private static void write(File file, List list) {
        File next = new File(file.getParentFile(), file.getName() + ".next");
        FilesKt.writeText(next, jsonCodec.encodeToString(new ArrayListSerializer(UnsentChatSerializer.INSTANCE), list), Charsets.UTF_8);
        next.renameTo(file);
    }

    private static String base(LinkEntry link) {
        String url = link.url;
        while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        return url;
    }

    public static String buildUrl(LinkEntry link, String channel) {
        return base(link) + "/chats/" + channel + "/messages";
    }

    public static HttpURLConnection openConnection(LinkEntry link, String url) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Accept", "application/json");
        if (link.token != null) connection.setRequestProperty("Authorization", "Bearer " + link.token);
        return connection;
    }

    public final List chatList() {
        return (List) chats.getValue();
    }

    /** The selected chat's messages, oldest first, then those of its outbox (unsent, photos as file addresses). */
    public final List messages() {
        List list = new ArrayList((List) thread.getValue());
        Chat chat = selected;
        File photos = new File(context.getNoBackupFilesDir(), "chat-photos");
        for (Object o : (List) messages.getValue()) {
            UnsentMessage message = (UnsentMessage) o;
            if (chat == null || !message.service.equals(chat.account.id) || !message.chat.equals(chat.id)) continue;
            List addresses = new ArrayList();
            for (Object name : message.photos != null ? message.photos : EmptyList.INSTANCE) {
                addresses.add(Uri.fromFile(new File(photos, (String) name)).toString());
            }
            list.add(new ChatMessage(message.messageId, message.text, true, 0.0, addresses, true));
        }
        return list;
    }

    public final Chat selected() {
        return selected;
    }

    public final void setMessages(List outbox) {
        messages.setValue(outbox);
    }

    /** Starts asking the extensions; chatId, when given, is selected once listed. */
    public final void open(String chatId) {
        wanted = chatId;
        if (chatId != null && loaded) listed(chatList(), null);
        if (poll == null) poll = executor.scheduleWithFixedDelay(this::poll, 0, POLL_SECONDS, TimeUnit.SECONDS);
    }

    public final void close() {
        if (poll != null) poll.cancel(false);
        poll = null;
    }

    /** Drops the chats of extensions no longer in the list. */
    public final void refresh() {
        List kept = new ArrayList();
        for (Object o : chatList()) {
            if (extensions.contains(((Chat) o).link)) kept.add(o);
        }
        chats.setValue(kept);
        if (selected != null && !kept.contains(selected)) select(null);
    }

    /** Shows chat (or none) and fetches its messages from the start. */
    public final void select(Chat chat) {
        selected = chat;
        cursor = null;
        thread.setValue(EmptyList.INSTANCE);
        threadOpen.setValue(Boolean.FALSE);
        if (chat != null) executor.execute(new HttpFetchTask(this, chat, null, PAGES));
        onChange.invoke();
    }

    private void poll() {
        List links = new ArrayList(extensions);
        List before = chatList();
        List listed = new ArrayList();
        String failed = null;
        for (Object o : links) {
            LinkEntry link = (LinkEntry) o;
            try {
                HttpURLConnection connection = openConnection(link, base(link) + "/chats");
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) throw new java.io.IOException("HTTP " + code);
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                }
                for (Object chat : ((ChatsListed) jsonCodec.decodeFromString(ChatsListedSerializer.INSTANCE, body)).chats) {
                    listed.add(((Chat) chat).withLink(link));
                }
            } catch (Exception error) {
                // The chats it listed before stay until it answers again.
                failed = Uri.parse(link.url).getHost();
                for (Object chat : before) {
                    if (link.equals(((Chat) chat).link)) listed.add(chat);
                }
            }
        }
        String notice = failed;
        handler.post(() -> listed(listed, notice));
        Chat chat = selected;
        String after = cursor;
        if (chat != null) new HttpFetchTask(this, chat, after, PAGES).run();
    }

    private void listed(List list, String failedHost) {
        chats.setValue(list);
        loaded = true;
        ready.setValue(Boolean.TRUE);
        draftState.setValue(failedHost == null ? null : "Couldn\u2019t reach " + failedHost + ".");
        for (Object o : list) {
            Chat chat = (Chat) o;
            if (chat.id.equals(wanted)) {
                wanted = null;
                select(chat);
                return;
            }
        }
        onChange.invoke();
    }

    /** A page of chat's messages asked after cursor; null when the fetch failed. */
    public final void fetched(Chat chat, ReadMessage page, String after, int limit) {
        // A page for another chat, or asked after an older cursor, is not the next one.
        if (!chat.equals(selected) || !Objects.equals(after, cursor)) return;
        if (page == null) {
            draftState.setValue("Couldn\u2019t reach " + Uri.parse(chat.link.url).getHost() + ".");
        } else {
            thread.setValue(CollectionsKt.plus((List) thread.getValue(), page.messages));
            if (page.cursor != null) cursor = page.cursor;
            threadOpen.setValue(Boolean.TRUE);
            if (page.more && limit > 1) executor.execute(new HttpFetchTask(this, chat, cursor, limit - 1));
        }
        onChange.invoke();
    }

    /** Writes the outbox and the sent messages. */
    public final void save() {
        write(unsentFile, (List) messages.getValue());
        List sent = new ArrayList();
        for (Object o : (List) history.getValue()) {
            StoredMessage m = (StoredMessage) o;
            sent.add(new UnsentMessage(m.service, m.chat, m.id, m.text, m.photos));
        }
        write(sentFile, sent);
    }

    /** Sends the outbox's messages for chat, in order, then fetches what came after them. */
    public final void flush(Chat chat) {
        if (chat == null) return;
        List outbox = (List) messages.getValue();
        executor.execute(() -> {
            for (Object o : outbox) {
                UnsentMessage message = (UnsentMessage) o;
                if (!message.service.equals(chat.account.id) || !message.chat.equals(chat.id)) continue;
                if (taken.contains(message)) continue;
                if (!send(chat.link, message)) {
                    handler.post(() -> {
                        draftState.setValue("Couldn\u2019t send to " + Uri.parse(chat.link.url).getHost() + ".");
                        onChange.invoke();
                    });
                    return;
                }
                taken.add(message);
                handler.post(() -> sent(message));
            }
            handler.post(() -> {
                if (chat.equals(selected) && (Boolean) threadOpen.getValue()) executor.execute(new HttpFetchTask(this, chat, cursor, PAGES));
            });
        });
    }

    private void sent(UnsentMessage message) {
        List outbox = new ArrayList((List) messages.getValue());
        outbox.remove(message);
        messages.setValue(outbox);
        history.setValue(CollectionsKt.plus((List) history.getValue(), new StoredMessage(message.service, message.chat, message.messageId, message.text, message.photos)));
        save();
        onChange.invoke();
    }

    private boolean send(LinkEntry link, UnsentMessage message) {
        try {
            File photos = new File(context.getNoBackupFilesDir(), "chat-photos");
            for (Object name : message.photos != null ? message.photos : EmptyList.INSTANCE) {
                byte[] jpeg = FilesKt.readBytes(new File(photos, (String) name));
                if (!post(link, base(link) + "/photos/" + Uri.encode((String) name), "PUT", "image/jpeg", jpeg)) return false;
            }
            byte[] json = jsonCodec.encodeToString(UnsentChatSerializer.INSTANCE, message).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return post(link, base(link) + "/send", "POST", "application/json", json);
        } catch (Exception error) {
            return false;
        }
    }

    private static boolean post(LinkEntry link, String url, String method, String type, byte[] body) throws java.io.IOException {
        HttpURLConnection connection = openConnection(link, url);
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } finally {
            connection.disconnect();
        }
    }
}

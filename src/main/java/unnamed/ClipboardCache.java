package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AtomicFile;
import android.webkit.MimeTypeMap;
import androidx.core.content.FileProvider;
import com.fenrerio.iikb.keyboard.Native;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import org.json.JSONArray;

/**
 * The clipboard history, one for the process (the keyboard and the app share it): the engine's clip
 * store (Native.clips*), saved to files/clipboard.json after every change. Text clips are kept as
 * their text; image and file clips are copied to noBackup/clipboard/ and kept under their file
 * name. Changes run one at a time on the store's thread (a); listeners hear of each change on the
 * main thread.
 */
public final class ClipboardCache {
    private static ClipboardCache instance;

    public final Context context;
    public final long nativeHandle;
    public final AtomicFile file;
    public final File dir;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("iikb-clipboard", true));
    public final List<Function0> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    ClipboardCache(Context context) {
        this.context = context;
        this.file = new AtomicFile(new File(context.getFilesDir(), "clipboard.json"));
        this.dir = new File(context.getNoBackupFilesDir(), "clipboard");
        byte[] saved = null;
        if (file.getBaseFile().exists()) {
            try {
                saved = file.readFully();
            } catch (Exception e) {
                // An unreadable store starts empty.
            }
        }
        this.nativeHandle = Native.clipsCreate(saved);
    }

    /** The application's store, loaded from clipboard.json the first time. */
    public static synchronized ClipboardCache instance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != application) {
            instance = new ClipboardCache(application);
        }
        return instance;
    }

    /** Runs change on the store's thread, then saves the store and tells the listeners. */
    public final void update(Function0 change) {
        executor.execute(() -> {
            change.invoke();
            save();
            for (Function0 listener : listeners) {
                main.post(listener::invoke);
            }
        });
    }

    private void save() {
        FileOutputStream out = null;
        try {
            out = file.startWrite();
            out.write(Native.clipsSave(nativeHandle));
            file.finishWrite(out);
        } catch (Exception e) {
            if (out != null) file.failWrite(out);
        }
        pruneFiles();
    }

    /** Deletes stored clip files that no clip names any longer (after a remove or a clear). */
    private void pruneFiles() {
        File[] files = dir.listFiles();
        if (files == null) return;
        Set<String> kept = new HashSet<>();
        try {
            JSONArray state = new JSONArray(StringsKt.decodeToString(Native.clipsSave(nativeHandle)));
            for (int i = 0; i < state.length(); i++) {
                kept.add(state.getJSONObject(i).optString("file"));
            }
        } catch (Exception e) {
            return;
        }
        for (File f : files) {
            if (!kept.contains(f.getName())) f.delete();
        }
    }

    /**
     * Keeps each item of a clip seen at seconds (unix time): its text, or else the content its URI
     * names, copied into the store's folder first.
     */
    public final void add(ClipData clip, double seconds) {
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text = item.getText();
            Uri uri = item.getUri();
            if (text != null) {
                keep(text.toString(), seconds);
            } else if (uri != null) {
                executor.execute(() -> {
                    String name = copy(uri);
                    if (name != null) new DispatchTask2(this, name, seconds).run();
                });
            } else if (item.getHtmlText() != null) {
                keep(item.coerceToText(context).toString(), seconds);
            }
        }
    }

    public final void keep(String text, double seconds) {
        update(new ClipsKeepTask(this, text, seconds, (byte) 0));
    }

    /** Copies uri's content to the store's folder as <sha-256>.<extension>; null when unreadable. */
    private String copy(Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        if (extension == null) extension = StringsKt.substringAfterLast(uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment(), '.', "bin");
        dir.mkdirs();
        File part = new File(dir, ".part");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(part)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
                out.write(buffer, 0, n);
            }
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest()) name.append(String.format("%02x", b));
            name.append('.').append(extension);
            File target = new File(dir, name.toString());
            if (!part.renameTo(target)) return null;
            return target.getName();
        } catch (Exception e) {
            part.delete();
            return null;
        }
    }

    /** The rows holding query, newest first; lengths in words when byWords. */
    public final List queryRows(String query, boolean byWords) {
        byte[] rows = Native.clipsRows(nativeHandle, StringsKt.encodeToByteArray(query), byWords, System.currentTimeMillis() / 1000.0);
        return (List) ((Json) ClipboardJson.json.getValue()).decodeFromString(new ArrayListSerializer(ClipRowSerializer.INSTANCE), StringsKt.decodeToString(rows));
    }

    /** queryRows with its defaults: mask bit 1 leaves the query empty, bit 2 counts characters. */
    public static List queryRows(ClipboardCache cache, boolean byWords, int mask) {
        return cache.queryRows("", (mask & 2) == 0 && byWords);
    }

    public final void pin(ClipRow row, boolean pinned) {
        update(() -> {
            Native.clipsPin(nativeHandle, row.name == null ? StringsKt.encodeToByteArray(row.text) : null, row.name == null ? null : StringsKt.encodeToByteArray(row.name), pinned);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void remove(ClipRow row) {
        update(() -> {
            Native.clipsRemove(nativeHandle, row.name == null ? StringsKt.encodeToByteArray(row.text) : null, row.name == null ? null : StringsKt.encodeToByteArray(row.name));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Forgets every clip but the pinned ones. */
    public final void clear() {
        update(() -> {
            Native.clipsClear(nativeHandle);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final File fileFor(String name) {
        return new File(dir, name);
    }

    public final Uri uriFor(String name) {
        return FileProvider.getUriForFile(context, fileFor(name));
    }

    /** A clip of the stored file name, for the system clipboard. */
    public final ClipData clipFor(String name) {
        return ClipData.newUri(context.getContentResolver(), "iikb", uriFor(name));
    }
}

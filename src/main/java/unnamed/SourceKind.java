package unnamed;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The two kinds of the user's services, each a list of LinkEntry kept in filesDir: extensions,
 * whose chats open from the keyboard, and sources, which answer the field's text with a hint. The
 * label, lowercase, is the host of the kind's iikb:// links.
 */
public enum SourceKind {
    EXTENSIONS("Extension", "extensions.json"),
    SOURCES("Source", "sources.json");

    public static final Companion Companion = new Companion();
    public static final List<SourceKind> entries = Arrays.asList(values());
    public final String label;
    public final String fileName;

    SourceKind(String label, String fileName) {
        this.label = label;
        this.fileName = fileName;
    }

    /** The saved list, as [{"name":..,"url":..,"token":..}]; a missing or broken file gives none. */
    public final List<LinkEntry> load(Context context) {
        List<LinkEntry> list = new ArrayList<>();
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) return list;
        try {
            JSONArray array = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                String token = entry.optString("token", "");
                list.add(new LinkEntry(entry.getString("name"), entry.getString("url"), token.isEmpty() ? null : token));
            }
        } catch (Exception broken) {
            list.clear();
        }
        return list;
    }

    /** Written to a ".next" sibling and renamed over the file, so a failed write keeps the old list. */
    public final void save(Context context, List<LinkEntry> list) {
        JSONArray array = new JSONArray();
        try {
            for (LinkEntry entry : list) {
                JSONObject object = new JSONObject().put("name", entry.name).put("url", entry.url);
                if (entry.token != null) object.put("token", entry.token);
                array.put(object);
            }
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
        File file = new File(context.getFilesDir(), fileName);
        File next = new File(file.getParentFile(), fileName + ".next");
        FilesKt.writeText(next, array.toString(), Charsets.UTF_8);
        next.renameTo(file);
    }

    public static final class Companion {
    }
}

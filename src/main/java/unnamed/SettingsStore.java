/*
 * Reads and writes string settings in the Android shared preferences file named settings, falling
 * back to DEFAULTS for any key that is not stored. The constructor migrates a legacy textMode
 * entry into writingStyle by passing a serialized dump to Core.style. putSetting removes textMode
 * whenever writingStyle is written, so the migration does not repeat. Per-app writing styles live
 * in one comma-joined string, which getAppWritingStyles parses and putAppWritingStyle rewrites.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrerio.iikb.app.Core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

public final class SettingsStore {
    /**
     * The order of the keys here sets the line order of serialize, and only these keys are
     * exported.
     */
    public static final Map DEFAULTS = MapsKt.mapOf(new Pair[]{new Pair("autoCapitalization", "false"), new Pair("autoCorrection", "false"), new Pair("capsLock", "true"), new Pair("smartPunctuation", "true"), new Pair("periodShortcut", "true"), new Pair("predictiveText", "true"), new Pair("slideToType", "true"), new Pair("sound", "true"), new Pair("emojiKey", "true"), new Pair("micKey", "false"), new Pair("numberRow", "false"), new Pair("compactPanels", "false"), new Pair("theme", "standard"), new Pair("themeAppearance", "automatic"), new Pair("stopAnimation", "squeeze"), new Pair("characterPreviewStyle", "attached"), new Pair("haptics.on", "true"), new Pair("haptics.strength", "standard"), new Pair("keySpacing", "standard"), new Pair("keyRoundness", "standard"), new Pair("keyboardMenu", "both"), new Pair("clipboardLength", "characters"), new Pair("globe", "spacer"), new Pair("split", "false"), new Pair("oneHanded", "off"), new Pair("skinTone", ""), new Pair("writingStyle", "casual"), new Pair("dictationEditing", "asSaid"), new Pair("spokenLists", "numbered"), new Pair("appWritingStyles", ""), new Pair("micOn", "true")});
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        // prefs must already be assigned here, because serialize reads it. When textMode is
        // stored, the dump plus a textMode line goes to Core.style.
        String textMode = sharedPreferences.getString("textMode", null);
        if (textMode != null) {
            Core core = Core.INSTANCE;
            StringBuilder sb = new StringBuilder();
            sb.append(serialize());
            sb.append("\ntextMode=");
            sb.append(textMode);
            String style = core.style(sb.toString());
            // An empty result leaves textMode stored, so the migration runs again on the next
            // construction.
            if (style.length() > 0) {
                sharedPreferences.edit().putString("writingStyle", style).remove("textMode").apply();
            }
        }
    }

    public final Map getAppWritingStyles() {
        // Entries are comma-separated, and any entry that does not split on the colon into exactly
        // two parts is dropped. Example: a:formal,b,c:x:y yields only a=formal. The empty default
        // yields an empty map, and a repeated app keeps its last style.
        Iterable entries = StringsKt.split(getString("appWritingStyles"), new char[]{','}, false, 0);
        ArrayList pairs = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            List parts = StringsKt.split((String) it.next(), new char[]{':'}, false, 0);
            if (parts.size() != 2) {
                parts = null;
            }
            Pair styleOption = parts != null ? new Pair(parts.get(0), parts.get(1)) : null;
            if (styleOption != null) {
                pairs.add(styleOption);
            }
        }
        return MapsKt.toMap(pairs);
    }

    public final boolean getBoolean(String key) {
        // getAll accepts any stored type. toString followed by parseBoolean makes a Boolean true,
        // or a true string in any case, read as true. An unstored key uses its default, and an
        // unknown key gives false.
        Object stored = this.prefs.getAll().get(key);
        return stored != null ? Boolean.parseBoolean(stored.toString()) : Intrinsics.areEqual(DEFAULTS.get(key), "true");
    }

    public final String getString(String key) {
        // Falls back to the default and then to an empty string, so the result is never null.
        String value = this.prefs.getString(key, null);
        if (value == null) {
            value = (String) DEFAULTS.get(key);
            if (value == null) {
                value = "";
            }
        }
        return value;
    }

    public final void putAppWritingStyle(String app, String style) {
        Map appWritingStyles = getAppWritingStyles();
        // The copy keeps insertion order, so an updated app keeps its position and a new app goes
        // last. A null style removes the app.
        LinkedHashMap linkedHashMap = new LinkedHashMap(appWritingStyles);
        if (style == null) {
            linkedHashMap.remove(app);
        } else {
            linkedHashMap.put(app, style);
        }
        putSetting("appWritingStyles", CollectionsKt.joinToString(linkedHashMap.entrySet(), ",", "", "", -1, "...", new StringTransform((byte) 26)));
    }

    public final void putSetting(String key, String value) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit().putString(key, value);
        // Clearing the legacy key stops the constructor's migration from running again.
        if (key.equals("writingStyle")) {
            editor.remove("textMode");
        }
        editor.apply();
    }

    public final String serialize() {
        // Emits key=value lines in DEFAULTS order, using the stored value's text or else the
        // default. A textMode line is added at the end when that key is stored. Example: with
        // nothing stored, the first line is autoCapitalization=false.
        Map defaults = DEFAULTS;
        Iterable keys = (Iterable) defaults.keySet();
        ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator it = keys.iterator();
        while (true) {
            if (!it.hasNext()) {
                String textMode = this.prefs.getString("textMode", null);
                return CollectionsKt.joinToString(CollectionsKt.plus(lines, textMode != null ? CollectionsKt.listOf("textMode=".concat(textMode)) : EmptyList.INSTANCE), "\n", "", "", -1, "...", null);
            }
            String key = (String) it.next();
            Object stored = this.prefs.getAll().get(key);
            String value = stored != null ? stored.toString() : null;
            if (value == null) {
                value = (String) MapsKt.getValue(defaults, key);
            }
            lines.add(key + "=" + value);
        }
    }
}

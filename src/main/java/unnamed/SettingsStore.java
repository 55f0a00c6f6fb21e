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
     * All defaults are strings, and boolean keys use "true" and "false".
     */
    public static final Map DEFAULTS = MapsKt.mapOf(new Pair[]{new Pair("autoCapitalization", "false"), new Pair("autoCorrection", "false"), new Pair("capsLock", "true"), new Pair("smartPunctuation", "true"), new Pair("periodShortcut", "true"), new Pair("predictiveText", "true"), new Pair("slideToType", "true"), new Pair("sound", "true"), new Pair("emojiKey", "true"), new Pair("micKey", "false"), new Pair("numberRow", "false"), new Pair("compactPanels", "false"), new Pair("theme", "standard"), new Pair("themeAppearance", "automatic"), new Pair("stopAnimation", "squeeze"), new Pair("characterPreviewStyle", "attached"), new Pair("haptics.on", "true"), new Pair("haptics.strength", "standard"), new Pair("keySpacing", "standard"), new Pair("keyRoundness", "standard"), new Pair("keyboardMenu", "both"), new Pair("clipboardLength", "characters"), new Pair("globe", "spacer"), new Pair("split", "false"), new Pair("oneHanded", "off"), new Pair("skinTone", ""), new Pair("writingStyle", "casual"), new Pair("dictationEditing", "asSaid"), new Pair("spokenLists", "numbered"), new Pair("appWritingStyles", ""), new Pair("micOn", "true")});
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        String string = sharedPreferences.getString("textMode", null);
        if (string != null) {
            Core core = Core.INSTANCE;
            StringBuilder sb = new StringBuilder();
            sb.append(serialize());
            sb.append("\ntextMode=");
            sb.append(string);
            // A stored textMode is folded into writingStyle and removed. An empty result leaves
            // textMode in place, so the conversion is tried again on the next construction.
            String str = core.style(sb.toString());
            if (str.length() > 0) {
                sharedPreferences.edit().putString("writingStyle", str).remove("textMode").apply();
            }
        }
    }

    public final Map getAppWritingStyles() {
        // The stored format is "app:style" pairs separated by commas.
        Iterable split = StringsKt.split(getString("appWritingStyles"), new char[]{','}, false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = split.iterator();
        while (it.hasNext()) {
            List split2 = StringsKt.split((String) it.next(), new char[]{':'}, false, 0);
            // Entries without a ':' are skipped, so an empty setting yields an empty map.
            if (split2.size() != 2) {
                split2 = null;
            }
            Pair styleOption = split2 != null ? new Pair(split2.get(0), split2.get(1)) : null;
            if (styleOption != null) {
                arrayList.add(styleOption);
            }
        }
        return MapsKt.toMap(arrayList);
    }

    public final boolean getBoolean(String str) {
        // The fallback is true only when DEFAULTS holds "true", so unknown keys read as false.
        Object obj = this.prefs.getAll().get(str);
        return obj != null ? Boolean.parseBoolean(obj.toString()) : Intrinsics.areEqual(DEFAULTS.get(str), "true");
    }

    /**
     * Lookup order is the stored value, then the default, then "".
     */
    public final String getString(String str) {
        String string = this.prefs.getString(str, null);
        if (string == null) {
            string = (String) DEFAULTS.get(str);
            if (string == null) {
                string = "";
            }
        }
        return string;
    }

    /**
     * A null style removes the app's entry. Other entries keep their order.
     */
    public final void putAppWritingStyle(String str, String str2) {
        Map appWritingStyles = getAppWritingStyles();
        LinkedHashMap linkedHashMap = new LinkedHashMap(appWritingStyles);
        if (str2 == null) {
            linkedHashMap.remove(str);
        } else {
            linkedHashMap.put(str, str2);
        }
        putSetting("appWritingStyles", CollectionsKt.joinToString(linkedHashMap.entrySet(), ",", "", "", -1, "...", new StringTransform((byte) 26)));
    }

    public final void putSetting(String str, String str2) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor putString = sharedPreferences.edit().putString(str, str2);
        // Removing textMode here stops the constructor from overwriting this choice.
        if (str.equals("writingStyle")) {
            putString.remove("textMode");
        }
        // apply writes asynchronously.
        putString.apply();
    }

    /**
     * Produces one "key=value" line per DEFAULTS key in map order, with any stored textMode line
     * last.
     */
    public final String serialize() {
        Map map = DEFAULTS;
        Iterable iterable = (Iterable) map.keySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                String string = this.prefs.getString("textMode", null);
                return CollectionsKt.joinToString(CollectionsKt.plus(arrayList, string != null ? CollectionsKt.listOf("textMode=".concat(string)) : EmptyList.INSTANCE), "\n", "", "", -1, "...", null);
            }
            String str = (String) it.next();
            Object obj = this.prefs.getAll().get(str);
            String obj2 = obj != null ? obj.toString() : null;
            if (obj2 == null) {
                // The key comes from DEFAULTS itself, so the lookup always finds a value.
                obj2 = (String) MapsKt.getValue(map, str);
            }
            arrayList.add(str + "=" + obj2);
        }
    }
}

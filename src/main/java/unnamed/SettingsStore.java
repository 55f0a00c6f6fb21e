package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrerio.iikb.app.Core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingsStore {
    /**
     * All defaults are strings, and boolean keys use "true" and "false".
     */
    public static final Map DEFAULTS = ListOf.mapOfArray(new StyleOption[]{new StyleOption("autoCapitalization", "false"), new StyleOption("autoCorrection", "false"), new StyleOption("capsLock", "true"), new StyleOption("smartPunctuation", "true"), new StyleOption("periodShortcut", "true"), new StyleOption("predictiveText", "true"), new StyleOption("slideToType", "true"), new StyleOption("sound", "true"), new StyleOption("emojiKey", "true"), new StyleOption("micKey", "false"), new StyleOption("numberRow", "false"), new StyleOption("compactPanels", "false"), new StyleOption("theme", "standard"), new StyleOption("themeAppearance", "automatic"), new StyleOption("stopAnimation", "squeeze"), new StyleOption("characterPreviewStyle", "attached"), new StyleOption("hapticFeedback", "standard"), new StyleOption("keySpacing", "standard"), new StyleOption("keyRoundness", "standard"), new StyleOption("keyboardMenu", "both"), new StyleOption("clipboardLength", "characters"), new StyleOption("globe", "spacer"), new StyleOption("split", "false"), new StyleOption("oneHanded", "off"), new StyleOption("skinTone", ""), new StyleOption("writingStyle", "casual"), new StyleOption("dictationEditing", "asSaid"), new StyleOption("spokenLists", "numbered"), new StyleOption("appWritingStyles", ""), new StyleOption("micOn", "true")});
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
        Iterable split = StringOpsKt.split(getString("appWritingStyles"), new char[]{','}, 6);
        ArrayList arrayList = new ArrayList();
        Iterator it = split.iterator();
        while (it.hasNext()) {
            List split2 = StringOpsKt.split((String) it.next(), new char[]{':'}, 2);
            // Entries without a ':' are skipped, so an empty setting yields an empty map.
            if (split2.size() != 2) {
                split2 = null;
            }
            StyleOption styleOption = split2 != null ? new StyleOption(split2.get(0), split2.get(1)) : null;
            if (styleOption != null) {
                arrayList.add(styleOption);
            }
        }
        return ListOf.toMap(arrayList);
    }

    public final boolean getBoolean(String str) {
        // The fallback is true only when DEFAULTS holds "true", so unknown keys read as false.
        return this.prefs.getBoolean(str, Objects2.areEqual(DEFAULTS.get(str), "true"));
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
        putSetting("appWritingStyles", CollectionOpsKt.joinToString(linkedHashMap.entrySet(), ",", null, null, new StringTransform((byte) 26), 30));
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
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                String string = this.prefs.getString("textMode", null);
                return CollectionOpsKt.joinToString(CollectionOpsKt.plus(arrayList, string != null ? ListUtils.listOf("textMode=".concat(string)) : Empty.EMPTY_LIST), "\n", null, null, null, 62);
            }
            String str = (String) it.next();
            Object obj = this.prefs.getAll().get(str);
            String obj2 = obj != null ? obj.toString() : null;
            if (obj2 == null) {
                // The key comes from DEFAULTS itself, so the lookup always finds a value.
                obj2 = (String) ListOf.getValue(str, map);
            }
            arrayList.add(str + "=" + obj2);
        }
    }
}

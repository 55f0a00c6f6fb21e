package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import com.fenrerio.iikb.keyboard.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tap board the stats read, from the engine's taps JSON (Native.taps): its boxes are a layer's
 * keys and each aim a TextRange, whose recent landings count as typing the key they fall on.
 */
public final class TapBoard {
    /** The keyboard's screens the taps show on: the engine's layer and its title. */
    private static final String[][] SCREENS = {{"letters", "Letters"}, {"numbers", "Numbers"}, {"symbols", "Symbols"}, {"digits", "Number Pad"}};

    private TapBoard() {
    }

    /** The letters' board of the taps learned in files/typing-memory.json, as wide as the screen; null without any. */
    public static MemoryStats load(Context context) {
        return load(context, "letters");
    }

    /** The board of layer (a screen's signature up to its "@"), with the screens that have taps; null without any. */
    public static MemoryStats load(Context context, String layer) {
        File file = new File(context.getFilesDir(), "typing-memory.json");
        if (!file.exists()) {
            return null;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        byte[] memory = FilesKt.readBytes(file);
        try {
            String board = null;
            List screens = new ArrayList<>();
            for (String[] screen : SCREENS) {
                String json = new String(Native.taps(StringsKt.encodeToByteArray(screen[0]), memory, StringsKt.encodeToByteArray(screen[1]),
                        dm.widthPixels / dm.density, 0.0, FileUtil.isDarkMode(context)), Charsets.UTF_8);
                JSONObject summary = new JSONObject(json);
                if (screen[0].equals(layer)) {
                    board = json;
                }
                if (summary.getInt("taps") > 0) {
                    screens.add(new TapBoardScreen(7, summary.getInt("taps"), summary.getString("signature"), summary.getString("title")));
                }
            }
            return board == null ? null : read(board, screens);
        } catch (JSONException e) {
            return null;
        }
    }

    public static MemoryStats read(String json, List screens) throws JSONException {
        JSONObject board = new JSONObject(json);
        JSONArray boxList = board.getJSONArray("boxes");
        List boxes = new ArrayList<>();
        for (int i = 0; i < boxList.length(); i++) {
            JSONObject box = boxList.getJSONObject(i);
            boxes.add(new Box(255, box.getString("name"), box.getString("face"), box.getString("label"), box.getDouble("x"), box.getDouble("y"),
                    box.getDouble("width"), box.getDouble("height"), box.getBoolean("learns")));
        }
        JSONArray aims = board.getJSONArray("aims");
        List ranges = new ArrayList<>();
        for (int i = 0; i < aims.length(); i++) {
            JSONObject aim = aims.getJSONObject(i);
            JSONArray spread = aim.getJSONArray("spread");
            double sx = spread.getDouble(0), sy = spread.getDouble(1);
            List recent = new ArrayList<>();
            List matches = new ArrayList<>();
            List words = new ArrayList<>();
            // The engine lists the landings oldest first; a TextRange holds them newest first.
            JSONArray landings = aim.getJSONArray("recent");
            for (int j = landings.length() - 1; j >= 0; j--) {
                Point point = point(landings.getJSONObject(j));
                Integer typed = keyAt(boxes, point.x, point.y);
                recent.add(point);
                matches.add(new WordMatch(point.x, point.y, typed));
                if (typed != null) {
                    words.add(new WordEntry(typed));
                }
            }
            List trail = new ArrayList<>();
            JSONArray landing = aim.getJSONArray("landing");
            for (int j = landing.length() - 1; j >= 0; j--) {
                trail.add(point(landing.getJSONObject(j)));
            }
            ranges.add(new TextRange(aim.getInt("key"), aim.getInt("taps"), (Point) trail.get(0), List.of(sx * sx, 0.0, sy * sy), recent, matches,
                    words, trail));
        }
        return new MemoryStats(board.getDouble("width"), board.getDouble("height"), boxes, ranges, screens);
    }

    private static Point point(JSONObject point) throws JSONException {
        return new Point(3, point.getDouble("x"), point.getDouble("y"));
    }

    /** The index of the box holding (x, y), or null between keys. */
    private static Integer keyAt(List boxes, double x, double y) {
        for (int i = 0; i < boxes.size(); i++) {
            Box box = (Box) boxes.get(i);
            if (x >= box.x && x < box.x + box.width && y >= box.y && y < box.y + box.height) {
                return i;
            }
        }
        return null;
    }
}

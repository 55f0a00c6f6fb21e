package unnamed;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A computer's stats, as TypingData fetched them ({"days":{"2026-12-16":{"typed":..,"voice":..}}}),
 * made into the totals the stats screen shows for the phone: per day, what was typed and what was
 * said. null when the text is not such stats.
 */
public final class IconDecoder {
    private IconDecoder() {
    }

    public static DailyTotals decode(String text) {
        Map days;
        try {
            JsonElement answer = Json.Default.parseToJsonElement(text);
            days = (Map) Json.Default.decodeFromJsonElement(new LinkedHashMapSerializer(StringSerializer.INSTANCE,
                    DailyKeystrokeStatsSerializer.INSTANCE), JsonElementKt.getJsonObject(answer).get("days"));
        } catch (Exception notStats) {
            return null;
        }
        Map<LocalDate, Day> entries = new LinkedHashMap<>();
        for (Object o : days.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            DailyKeystrokeStats day = (DailyKeystrokeStats) entry.getValue();
            entries.put(LocalDate.parse((String) entry.getKey()), new Day(totals(day.typed, false), totals(day.voice, true)));
        }
        return new DailyTotals(entries, MapsKt.emptyMap(), MapsKt.emptyMap());
    }

    /** One day's typed or said totals; the speed counts words of five letters over the timed characters. */
    private static TypingStats2 totals(TypingStats stats, boolean said) {
        return new TypingStats2((int) stats.words, (int) stats.chars, stats.timedChars / 5.0, stats.timedMs / 1000.0, (int) stats.keystrokes,
                (int) stats.backspaces, said ? (int) stats.inserts : 0, 0, 0, 0, 0, stats.peakWpm,
                stats.hourChars != null ? stats.hourChars : kotlin.collections.EmptyList.INSTANCE);
    }
}

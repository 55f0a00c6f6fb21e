/*
 * Runs a local stats server holding a day of typed and dictated text, then fetches it through
 * TypingData with the computer's token. It decodes the response's "days" object into a map from
 * day string to DailyKeystrokeStats, the way the stats screen does, and checks today's counts. A
 * second fetch with another token must give null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A computer's typing stats fetched from its stats program, as the stats screen decodes them. */
@RunWith(RobolectricTestRunner.class)
public class ComputerStatsTest {
    @Test
    public void fetchesTheComputersDailyStatsWithItsToken() throws Exception {
        try (ComputerStatsServer server = new ComputerStatsServer("k1", 0)) {
            double now = System.currentTimeMillis() / 1000.0;
            // The 18 characters here, backspace included, give the 18 keystrokes and 1 backspace
            // asserted below, and the text still splits into three words.
            server.typed("hello there wor\bld", 6000, false, now);
            // The asserts below count this entry under voice: its 4 words add no keystrokes.
            server.typed("see you at noon", 3000, true, now);
            String day = LocalDate.now(ZoneId.systemDefault()).toString();

            String text = TypingData.loadTypingData(new Computer("Mac", server.address() + "/", "k1")).getFirst();
            // Only the "days" member is decoded, keyed by ISO local dates such as the one built
            // above.
            Map days = (Map) Json.Default.decodeFromJsonElement(new LinkedHashMapSerializer(StringSerializer.INSTANCE, DailyKeystrokeStatsSerializer.INSTANCE),
                JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text)).get("days"));
            DailyKeystrokeStats stats = (DailyKeystrokeStats) days.get(day);
            assertEquals(3.0, stats.typed.words, 0.0);
            assertEquals(1.0, stats.typed.backspaces, 0.0);
            assertEquals(18.0, stats.typed.keystrokes, 0.0);
            assertEquals(4.0, stats.voice.words, 0.0);
            assertEquals(0.0, stats.voice.keystrokes, 0.0);

            // A token the server was not started with makes the load return null instead of data.
            assertNull(TypingData.loadTypingData(new Computer("Mac", server.address(), "other")));
        }
    }
}

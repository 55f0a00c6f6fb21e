/*
 * Checks the figures the stats screens show against hour lines and dictation records written the
 * way the program writes them, as JSON objects one per line. Each test writes its input, then
 * calls DailyStats.load to build a DailyTotals. It reads per-day summaries, cumulative summaries,
 * per-app totals and the typed and said pair that countsForDate gives from that DailyTotals. The
 * last test draws one week of the calendar heatmap and inspects the colour of the last filled
 * cell.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrerio.iikb.Iikb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.File;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers the stats screens show, from the files the program writes. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    private final Iikb app = (Iikb) RuntimeEnvironment.getApplication();
    /**
     * The same zone turns the test's local times into epoch seconds and is passed to load, so each
     * record falls on the day and hour it was written for.
     */
    private final ZoneId zone = ZoneId.systemDefault();

    /**
     * One JSON object followed by a newline, so that concatenated calls form a file with one
     * record per line.
     */
    private static String line(KSerializer serializer, Object value) {
        return Json.Default.encodeToString(serializer, value) + "\n";
    }

    /** An hour of typing as Native.takeTyping gives it: keys, characters, words, autocorrected, picked. */
    private static String hour(String day, int hour, String app, int characters, int words, int corrected, int picked, double seconds) {
        // Only characters, words, corrected and picked vary. The other tally values are the same
        // in every hour line, so their sums grow with the number of lines: the emoji total of 6
        // below comes from three lines.
        TypingTally tally = new TypingTally(255, characters + 9, characters, 3, words, corrected, 1, picked, 2);
        return line(TypingHourStat.Companion.serializer(), new TypingHourStat(31, day, hour, app, tally, seconds));
    }

    @Test
    public void typedWordsSpeedAppsByDayAndHour() {
        // The totals below count all three hour lines, so the second archive call adds to what the
        // first wrote rather than replacing it.
        TypingArchive.archive((hour("2026-12-14", 9, "com.chat", 500, 100, 7, 5, 120.0)
            + hour("2026-12-14", 20, "com.mail", 250, 40, 0, 0, 60.0)).getBytes(UTF_8));
        TypingArchive.archive(hour("2026-12-15", 9, "com.chat", 100, 20, 1, 0, 30.0).getBytes(UTF_8));

        DailyTotals totals = DailyStats.load(TypingArchive.typingFile, List.of(), zone);
        // Day 14 sums its two hours: 100 + 40 = 140 words. Its hours map keeps each hour's words
        // under the hour number.
        TypingStats2 first = totals.getSummary(StatsSource.TYPED, LocalDate.of(2026, 12, 14));
        assertEquals(140, first.words);
        assertEquals(100.0, (Double) first.hours.get(9), 0);
        assertEquals(40.0, (Double) first.hours.get(20), 0);
        // 750 characters are 150 words of five over three minutes.
        assertEquals(50.0, first.wordsPerMinute(), 1e-9);
        // This holds only day 15's one line of 20 words, not the 140 from the day before.
        assertEquals(20, totals.getCumulativeSummary(StatsSource.TYPED, LocalDate.of(2026, 12, 15)).words);
        // All lines together: words 100 + 40 + 20 = 160, and corrected 7 + 0 + 1 = 8.
        TypingStats2 all = ((Day) totals.cachedSummary.getValue()).typed;
        assertEquals(160, all.words);
        assertEquals(8, all.corrected);
        assertEquals(6, all.emoji);
        // Per-app word totals: com.chat has 100 + 20 = 120 and com.mail has 40, listed with the
        // larger total first.
        assertEquals(List.of(new Pair<>("com.chat", 120), new Pair<>("com.mail", 40)), totals.alternateEntries.get(StatsSource.TYPED));
        assertEquals(5, ((TypingStats2) totals.extraEntries.get("com.chat")).picked);
        // The pair holds said words first and typed words second. Only TYPED is asked for here, so
        // it is (0, 140).
        assertEquals(new Pair<>(0, 140), DailyStats.countsForDate(List.of(StatsSource.TYPED), totals, LocalDate.of(2026, 12, 14)));
    }

    @Test
    public void saidWordsSpeedAndToday() throws Exception {
        LocalDate today = LocalDate.now(zone);
        double morning = today.atTime(8, 30).atZone(zone).toEpochSecond();
        double yesterday = today.minusDays(1).atTime(22, 0).atZone(zone).toEpochSecond();
        KSerializer serializer = MessageRecord.Companion.serializer();
        // Two records at 8:30 and 8:31 today for com.chat, and one from 22:00 yesterday with no
        // app. The file is written before app.onCreate so that startup reads it into
        // RecordingManager.recordings.
        Files.writeString(RecordingManager.recordingFile.toPath(),
            line(serializer, new MessageRecord(127, "a", morning, "See you at the station at nine", 3.0, true, "Android", "com.chat", null, null, null))
            + line(serializer, new MessageRecord(127, "b", morning + 60, "  Running late  ", 1.0, true, "Android", "com.chat", null, null, null))
            + line(serializer, new MessageRecord(63, "c", yesterday, "Buy milk", 2.0, false, "Android", null, null, null, null)));
        app.onCreate();

        // The typing file named here is never written, so every figure below comes from the
        // recordings alone.
        DailyTotals totals = DailyStats.load(new File(app.getFilesDir(), "none.jsonl"), RecordingManager.recordings, zone);
        TypingStats2 said = totals.getSummary(StatsSource.SAID, today);
        // "See you at the station at nine" has 7 words and "  Running late  " has 2. The spaces
        // around the second text add no words.
        assertEquals(9, said.words);
        assertEquals(2, said.dictations);
        assertEquals(9.0, (Double) said.hours.get(8), 0);
        assertEquals(2, totals.getSummary(StatsSource.SAID, today.minusDays(1)).words);
        // 11 words over 6 seconds of talk.
        assertEquals(110.0, totals.getCumulativeSummary(StatsSource.SAID, null).paced / 6.0 * 60.0, 1e-9);
        // Yesterday's record has no app, so it adds nothing here, and only today's 9 words for
        // com.chat appear.
        assertEquals(List.of(new Pair<>("com.chat", 9)), totals.alternateEntries.get(StatsSource.SAID));
        // With both sources asked for, today has 9 said words and no typed words, giving (9, 0).
        assertEquals(new Pair<>(9, 0), DailyStats.countsForDate(List.of(StatsSource.TYPED, StatsSource.SAID), totals, today));
    }

    /** With both sources shown, a day of six typed words and three said is shaded toward typing's blue. */
    @Test
    public void aHeatmapDayLeansToTheSourceWithMoreWords() {
        LocalDate today = LocalDate.now();
        Day day = new Day(new TypingStats2(6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190), new TypingStats2(3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190));
        // The start date is the locale's first day of the week on or before today, so today's cell
        // lies inside the week that is drawn.
        DayOfWeek firstDay = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        CalendarHeatmapDrawer drawer = new CalendarHeatmapDrawer(firstDay, new TextMeasurer(Density.of(1, 1), LayoutDirection.Ltr),
                new TextStyle(ThemeColors.LIGHT.textSecondary, TextUnits.sp(10)), 1, today.with(TemporalAdjusters.previousOrSame(firstDay)), ThemeColors.LIGHT,
                List.of(StatsSource.SAID, StatsSource.TYPED), new DailyTotals(Map.of(today, day), Map.of(), Map.of()), List.of(9), HeatmapContent.LEVEL_ALPHAS);
        // A one-element array lets the anonymous Canvas below store the colour it sees.
        int[] cell = new int[1];
        // Days after today are not drawn, so today's cell is the last one filled.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // Only filled round rects are recorded, and each one overwrites the last, so the
                // colour left is that of the final cell drawn.
                if (paint.getStyle() == Paint.Style.FILL) cell[0] = paint.getColor();
            }
        };
        drawer.invoke(new ContentDrawScope(new DrawContext(canvas, Size.of(200, 120)), Density.of(1, 1), LayoutDirection.Ltr, null));
        assertTrue(Color.blue(cell[0]) > Color.red(cell[0]));
    }
}

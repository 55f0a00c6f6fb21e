package unnamed;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * Reads what the program writes into the totals the stats screens show (DailyTotals): the typing
 * log (typing.jsonl, a TypingHourStat a line, from TypingArchive) and the dictation transcripts
 * (RecordingManager.recordings, a MessageRecord each). Typed speed counts words of five characters
 * over the active seconds the engine timed; said speed counts the words of each transcript over its
 * recording's length.
 */
public final class DailyStats {
    private DailyStats() {
    }

    /** The totals for the typing log in typingFile and the transcripts, by day in the given zone. */
    public static DailyTotals load(File typingFile, List<MessageRecord> recordings, ZoneId zone) {
        TreeMap<LocalDate, Day> days = new TreeMap<>();
        Map<String, Integer> typedApps = new HashMap<>();
        Map<String, Integer> saidApps = new HashMap<>();
        Map<String, TypingStats2> typedByApp = new HashMap<>();
        for (TypingHourStat stat : readTyping(typingFile)) {
            TypingStats2 typed = typed(stat);
            LocalDate day = LocalDate.parse(stat.day);
            Day old = days.getOrDefault(day, new Day());
            days.put(day, new Day(old.typed.plus(typed), old.said));
            if (stat.app != null) {
                typedApps.merge(stat.app, typed.words, Integer::sum);
                TypingStats2 app = typedByApp.get(stat.app);
                typedByApp.put(stat.app, app == null ? typed : app.plus(typed));
            }
        }
        for (MessageRecord record : recordings) {
            TypingStats2 said = said(record, zone);
            LocalDate day = Instant.ofEpochMilli((long) (record.epochSeconds * 1000.0)).atZone(zone).toLocalDate();
            Day old = days.getOrDefault(day, new Day());
            days.put(day, new Day(old.typed, old.said.plus(said)));
            if (record.hint != null) {
                saidApps.merge(record.hint, said.words, Integer::sum);
            }
        }
        EnumMap<StatsSource, List<Pair<String, Integer>>> apps = new EnumMap<>(StatsSource.class);
        apps.put(StatsSource.TYPED, byCount(typedApps));
        apps.put(StatsSource.SAID, byCount(saidApps));
        return new DailyTotals(days, apps, typedByApp);
    }

    /** A day's words as the heatmap shades it: (said, typed), each counted only when its source is shown. */
    public static Pair<Integer, Integer> countsForDate(List sources, DailyTotals totals, LocalDate day) {
        int said = sources.contains(StatsSource.SAID) ? totals.getSummary(StatsSource.SAID, day).words : 0;
        int typed = sources.contains(StatsSource.TYPED) ? totals.getSummary(StatsSource.TYPED, day).words : 0;
        return new Pair<>(said, typed);
    }

    /** The lines of typing.jsonl; no file, no lines. */
    public static List<TypingHourStat> readTyping(File file) {
        ArrayList<TypingHourStat> stats = new ArrayList<>();
        if (!file.exists()) {
            return stats;
        }
        KSerializer serializer = TypingHourStat.Companion.serializer();
        for (String line : FilesKt.readLines(file, Charsets.UTF_8)) {
            if (!line.isBlank()) {
                stats.add((TypingHourStat) Json.Default.decodeFromString(serializer, line));
            }
        }
        return stats;
    }

    /** One hour of typing in one app as totals; its words also go to its hour of the day. */
    public static TypingStats2 typed(TypingHourStat stat) {
        TypingTally tally = stat.tally;
        double paced = tally.characters / 5.0;
        return new TypingStats2(tally.words, tally.characters, paced, stat.seconds, tally.keys, tally.deletes, 0,
                tally.corrected, tally.undone, tally.picked, tally.emoji, speed(paced, stat.seconds),
                hours(stat.hour, tally.words));
    }

    /** One dictation as totals, counted in the hour it began. */
    public static TypingStats2 said(MessageRecord record, ZoneId zone) {
        int words = record.wordCount();
        int hour = Instant.ofEpochMilli((long) (record.epochSeconds * 1000.0)).atZone(zone).getHour();
        return new TypingStats2(words, record.text.length(), words, record.seconds, 0, 0, 1, 0, 0, 0, 0,
                speed(words, record.seconds), hours(hour, words));
    }

    /** Words a minute once a minute is timed, else 0, as TypingStats2.wordsPerMinute reckons. */
    private static double speed(double paced, double seconds) {
        return seconds >= 60.0 ? paced / seconds * 60.0 : 0.0;
    }

    private static ArrayList<Double> hours(int hour, int words) {
        ArrayList<Double> hours = new ArrayList<>(Collections.nCopies(24, 0.0));
        hours.set(hour, (double) words);
        return hours;
    }

    /** Apps with their words, most first; equal counts by name. */
    private static List<Pair<String, Integer>> byCount(Map<String, Integer> counts) {
        ArrayList<Pair<String, Integer>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            list.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        list.sort((a, b) -> a.getSecond().equals(b.getSecond()) ? a.getFirst().compareTo(b.getFirst()) : Integer.compare(b.getSecond(), a.getSecond()));
        return list;
    }
}

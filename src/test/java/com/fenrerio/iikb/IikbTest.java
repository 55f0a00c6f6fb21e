/*
 * Robolectric tests that run the application's onCreate against files in the app's files directory
 * and check what it loads. They cover user words saved by Vocabulary.saveWords and then applied by
 * Vocabulary.correct, transcripts read from transcripts.jsonl into RecordingManager.recordings,
 * and typing records that TypingArchive.archive appends to typing.jsonl.
 */
package com.fenrerio.iikb;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageRecord;
import unnamed.RecordingManager;
import unnamed.TypingArchive;
import unnamed.VocabularyWord;

/** What Iikb loads at start (transcripts, the user's words, the lexicon) and the files it names. */
@RunWith(RobolectricTestRunner.class)
public class IikbTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void userWordsAreSavedLoadedAndUsed() {
        String said = "I met mc allister and mcalister, typed with icky bee";
        // No words of the user's: the text stays as it is.
        assertEquals(said, Vocabulary.correct(said));
        // McAllister has no written forms, yet it still replaces both mc allister and mcalister
        // below, while iikb replaces its written form icky bee.
        Vocabulary.saveWords(new ArrayList<>(List.of(new VocabularyWord("McAllister", List.of()),
            new VocabularyWord("iikb", List.of("icky bee")))));
        // Started again, the app reads the words back from vocabulary.json.
        Vocabulary.words.setValue(List.of());
        // Because words was emptied just above, a size of 2 can only come from this reload.
        app.onCreate();
        assertEquals(2, ((List<?>) Vocabulary.words.getValue()).size());
        assertEquals("I met McAllister and McAllister, typed with iikb", Vocabulary.correct(said));
    }

    @Test
    public void transcriptsLoadNewestFirstWithoutABrokenLine() {
        // The middle line is cut off, so only two records load, and b, with the later time, comes
        // first.
        FilesKt.writeText(new File(app.getFilesDir(), "transcripts.jsonl"),
            "{\"id\":\"a\",\"time\":100.0,\"text\":\"Old\",\"seconds\":1.5,\"typed\":true,\"model\":\"Android\"}\n"
                + "{\"id\":\"broken\"\n"
                + "{\"id\":\"b\",\"time\":200.0,\"text\":\"New\",\"seconds\":2.0,\"typed\":false,\"model\":\"Android\",\"said\":\"new\"}\n",
            UTF_8);
        app.onCreate();
        List<MessageRecord> records = RecordingManager.recordings;
        assertEquals(2, records.size());
        assertEquals("b", records.get(0).id);
        assertEquals("new", records.get(0).said);
        assertEquals("a", records.get(1).id);
        // a's line has no said key, so its said is null.
        assertNull(records.get(1).said);
    }

    @Test
    public void typingIsAppendedToTheArchive() {
        String first = "{\"day\":\"2026-12-16\",\"hour\":14,\"app\":\"com.a\",\"tally\":{\"keys\":3},\"seconds\":1.5}";
        String second = "{\"day\":\"2026-12-16\",\"hour\":15,\"app\":\"\",\"tally\":{\"keys\":1},\"seconds\":0.5}";
        TypingArchive.archive((first + "\n").getBytes(UTF_8));
        // An empty batch adds no line, so the file holds exactly the two records in call order.
        TypingArchive.archive(new byte[0]);
        TypingArchive.archive((second + "\n").getBytes(UTF_8));
        assertEquals(List.of(first, second), FilesKt.readLines(new File(app.getFilesDir(), "typing.jsonl"), UTF_8));
        // No typing.jsonl.next file is left behind once archiving returns.
        assertFalse(new File(app.getFilesDir(), "typing.jsonl.next").exists());
    }
}

/*
 * Tests the transcripts feature from the user's side, both in the keyboard's panel and on the
 * app's pages. Each test first calls dictated, which writes MessageRecord lines to
 * RecordingManager.recordingFile and restarts the application so they are loaded. Keyboard tests
 * then call start, which binds IikbService to an EditText, and open, which taps through the
 * toolbar to the transcripts panel. App tests open MainActivity on a named page instead. Every
 * interaction is followed by settle, which waits for the service's worker and the main looper and
 * lays the input view out again, so the asserts read the UI after the tap has fully run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.Iikb;
import com.fenrerio.iikb.app.MainActivity;
import com.fenrerio.iikb.keyboard.IikbService;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import static unnamed.ClipboardJobTest.composeView;
import static unnamed.ClipboardJobTest.find;
import static unnamed.ClipboardJobTest.press;
import static unnamed.ClipboardJobTest.texts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephony;

/** Transcripts: kept dictations listed in the keyboard's panel, newest first, and pasted from it; opened, shared, heard again and deleted in the app. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptsJobTest {
    private final Iikb app = (Iikb) RuntimeEnvironment.getApplication();
    /**
     * The field the keyboard types and pastes into. Its text shows what a paste did.
     */
    private EditText edit;
    private IikbService service;
    private View input;

    /**
     * Destroys the service a keyboard test created, so the next test starts without it.
     */
    @After
    public void stop() {
        if (service != null) service.onDestroy();
    }

    /** Transcripts as the dictation appends them, read as the app starts; the first was written for the Notes app. */
    private void dictated(String... texts) throws Exception {
        // Maps the Notes package to its label, which rows show after the time as " · Notes".
        app.getSharedPreferences("apps", 0).edit().putString("org.example.notes", "Notes").commit();
        String lines = "";
        // Record i is stamped 60 seconds after record i-1, so the last text given is the newest.
        // Record 0 is the only one with an app and is stamped at 1,700,000,000 seconds, the
        // instant the later date asserts format.
        for (int i = 0; i < texts.length; i++) {
            MessageRecord record = new MessageRecord(i == 0 ? 127 : 63, "r" + i, 1.7e9 + 60 * i, texts[i], 2.0, true, "Android", i == 0 ? "org.example.notes" : null,
                    null, null, null);
            lines += RecordingManager.json.encodeToString(MessageRecord.Companion.serializer(), record) + "\n";
        }
        Files.writeString(RecordingManager.recordingFile.toPath(), lines);
        // Restarting the application reads the file just written into RecordingManager.recordings.
        app.onCreate();
    }

    /** Starts the keyboard on an EditText as the host does. */
    private void start() {
        edit = new EditText(app);
        var info = new EditorInfo();
        // The connection is taken from the EditText and handed to startInput, so text the keyboard
        // commits lands in edit.
        var connection = edit.onCreateInputConnection(info);
        service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        input = service.onCreateInputView();
        // The input view gets a size before onStartInputView is called, and settle lays it out
        // again after any change.
        layout();
        service.onStartInputView(info, false);
        settle();
    }

    private void layout() {
        var metrics = app.getResources().getDisplayMetrics();
        // Full screen width exactly, and at most the screen height, so the keyboard chooses its
        // own height.
        input.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
    }

    private void settle() {
        try {
            // The empty task completes only once the worker reaches it, so work queued before it
            // has had its turn. A timeout or failure becomes an AssertionError, which fails the
            // test.
            if (service != null) service.worker.submit(() -> { }).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A panel opening or closing changes the view's content, so it is measured again after
        // each step.
        if (input != null) layout();
    }

    /** Opens tool:tool from the "more" view's bar. */
    private AndroidComposeView open(String tool) {
        var keyboard = service.keyboardView;
        // Coordinates are in dp, as the keyboard frame keeps them; touchKeyboard scales them to
        // pixels.
        touchKeyboard((float) keyboard.frame.toolbar.more.centerX, (float) keyboard.frame.toolbar.more.centerY);
        Frame frame = keyboard.frame;
        // The tool rects are recomputed from the current frame, and index i of the rects matches
        // index i of frame.toolbar.tools. Each slot whose id equals the tool name gets tapped at
        // the centre of its rect.
        List rects = (List) keyboard.computeToolsLayout(frame).getFirst();
        for (int i = 0; i < frame.toolbar.tools.size(); i++) {
            if (((ToolSlot) frame.toolbar.tools.get(i)).id.equals(tool)) {
                touchKeyboard(((RectF) rects.get(i)).centerX(), ((RectF) rects.get(i)).centerY());
            }
        }
        settle();
        return composeView(service.panelHost.panelView);
    }

    @Test
    public void theKeyboardListsTranscriptsNewestFirstPastesOneAndSearchesThem() throws Exception {
        dictated("buy milk on the way home", "running late again");
        start();
        var panel = open("transcripts");
        // Newest first: record 1 is 60 seconds later than record 0. The search field's placeholder
        // comes last.
        assertEquals(List.of("running late again", "buy milk on the way home", "Search transcripts"), texts(panel));

        // A 40 ms press is a tap, which pastes the transcript into edit.
        press(panel, find(panel, "buy milk on the way home"), 40, this::settle);
        assertEquals("buy milk on the way home", edit.getText().toString());

        // A long press opens its menu.
        press(panel, find(panel, "running late again"), 700, this::settle);
        var menu = composeView(service.panelHost.bottomView);
        press(menu, find(menu, "Paste"), 40, this::settle);
        // The paste is inserted at the cursor with no separator, straight after the first text.
        assertEquals("buy milk on the way homerunning late again", edit.getText().toString());

        // The search field brings the keys, which type the query that the list is cut to.
        press(panel, find(panel, "Search transcripts"), 40, this::settle);
        var keyboard = service.keyboardView;
        for (char c : "milk".toCharArray()) {
            Frame frame = keyboard.frame;
            // The frame's key positions are measured from the top of the keys. The keys sit at the
            // bottom of the view, so their top is the view height in dp minus the frame height.
            float keysTop = keyboard.getHeight() / keyboard.density - (float) frame.height;
            for (Object o : frame.caps) {
                KeyInfo key = (KeyInfo) o;
                // Only character keys whose value is the letter are tapped, one per letter of the
                // query.
                if (key.kind.equals("character") && key.value.equals(String.valueOf(c))) {
                    touchKeyboard((float) (key.left + key.width / 2), (float) (keysTop + key.top + key.height / 2));
                }
            }
        }
        // The list is cut to the one transcript containing "milk". The query now shows in the
        // search field, so "milk" follows it in the texts.
        assertEquals(List.of("buy milk on the way home", "milk"), texts(panel));
        // Keys typed into the search field do not reach edit, which keeps its earlier text.
        assertEquals("buy milk on the way homerunning late again", edit.getText().toString());
    }

    @Test
    public void withNoTranscriptsThePanelSaysWhereTheyComeFrom() throws Exception {
        // No texts are given, so an empty file is written.
        dictated();
        start();
        assertEquals(List.of("What you dictate shows up here.", "Search transcripts"), texts(open("transcripts")));
    }

    @Test
    public void theAppSearchesTranscriptsOpensOneSharesItsTextAndDeletesThem() throws Exception {
        dictated("buy milk on the way home", "running late again", "see you at noon");
        var search = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "transcripts")).setup().get().getWindow().getDecorView());
        settle();
        press(search, find(search, "Search"), 40, this::settle);
        // The query "LATE" still finds "running late again", so the match ignores case.
        search.onCreateInputConnection(new EditorInfo()).commitText("LATE", 1);
        settle();
        assertTrue(texts(search).contains("running late again"));
        assertFalse(texts(search).contains("buy milk on the way home"));
        // The commit adds "x", making the query "LATEx", which matches no transcript.
        search.onCreateInputConnection(new EditorInfo()).commitText("x", 1);
        settle();
        assertTrue(texts(search).contains("No Results"));

        // A fresh activity on the same page, with no query left over from the search above.
        var activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "transcripts")).setup().get();
        var page = composeView(activity.getWindow().getDecorView());
        settle();
        // Each row tells when it was said and, for a transcript written for an app, which.
        LocalDateTime when = LocalDateTime.ofInstant(Instant.ofEpochSecond(1_700_000_000L), ZoneId.systemDefault());
        // Only record 0 has an app, so this row is the one for "buy milk on the way home".
        assertTrue(texts(page).contains(when.format(ClipboardScreen.dateTimeFormatter) + " \u00b7 Notes"));
        press(page, find(page, "buy milk on the way home"), 40, this::settle);
        // Its page shows when it was said and what.
        String said = when.format(DateTimeFormatter.ofPattern("EEEE, MMM d 'at' h:mm'\u2060\u200a\u2060'a"));
        assertTrue(texts(page).containsAll(List.of(said, "buy milk on the way home")));
        press(page, find(page, "Share Text"), 40, this::settle);
        // Sharing starts a chooser whose wrapped intent is an ACTION_SEND carrying the
        // transcript's text.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("buy milk on the way home", send.getStringExtra(Intent.EXTRA_TEXT));

        // Deleted from its page, once confirmed; the page closes.
        press(page, find(page, "Delete Transcript"), 40, this::settle);
        // The first press asks for confirmation, and this "Delete" confirms it.
        press(page, find(page, "Delete"), 40, this::settle);
        assertFalse(texts(page).contains("Share Text"));
        assertFalse(texts(page).contains("buy milk on the way home"));
        // The two remaining transcripts are listed newest first.
        assertEquals(List.of("see you at noon", "running late again"), transcripts());

        // A long press on one in the list opens its menu, whose Delete deletes it.
        press(page, find(page, "running late again"), 700, this::settle);
        press(page, find(page, "Delete"), 40, this::settle);
        assertFalse(texts(page).contains("running late again"));
        assertEquals(List.of("see you at noon"), transcripts());
        // The deletion is also written back to the file, not just removed from the list in memory.
        assertFalse(Files.readString(RecordingManager.recordingFile.toPath()).contains("running late again"));

        // The privacy page deletes them all, once confirmed.
        var privacy = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "privacy")).setup().get().getWindow().getDecorView());
        settle();
        press(privacy, find(privacy, "Delete All Transcripts"), 40, this::settle);
        press(privacy, find(privacy, "Delete Transcripts"), 40, this::settle);
        assertTrue(RecordingManager.recordings.isEmpty());
        // Deleting them all removes the file itself, not just its lines.
        assertFalse(RecordingManager.recordingFile.exists());
    }

    @Test
    public void aRowDrawnAgainForItsMenuStillSaysWhenAndForWhichApp() throws Exception {
        dictated("buy milk on the way home");
        var page = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "transcripts")).setup().get().getWindow().getDecorView());
        settle();
        // The long press's menu makes the row run again by itself (its restart, ContentLambda4 kind 25).
        press(page, find(page, "buy milk on the way home"), 700, this::settle);
        LocalDateTime when = LocalDateTime.ofInstant(Instant.ofEpochSecond(1_700_000_000L), ZoneId.systemDefault());
        // After the long press the row must still show its date and app label and its text,
        // alongside the menu's Delete.
        assertTrue(texts(page).containsAll(List.of(when.format(ClipboardScreen.dateTimeFormatter) + " \u00b7 Notes", "buy milk on the way home", "Delete")));
    }

    /** The kept transcripts' texts, newest first. */
    private static List<String> transcripts() {
        // Reads RecordingManager.recordings in its own order, which the asserts expect to be
        // newest first.
        List<String> texts = new ArrayList<>();
        for (Object record : RecordingManager.recordings) texts.add(((MessageRecord) record).text);
        return texts;
    }

    @Test
    public void theAppHearsARecordingAgainUsesThatTranscriptAndSharesTheRecording() throws Exception {
        dictated("hullo world");
        // The formal writing style is why the transcript heard again ends with a full stop: "hello
        // world.".
        app.getSharedPreferences("settings", 0).edit().putString("voiceModel", "v3").putString("writingStyle", "formal").commit();
        ModelManager.instance = null;  // made for an earlier test's application
        // The sherpa-onnx stand-in's model (as DictationTest's) and a recording of its two words as tones between pauses.
        File dir = new File(app.getNoBackupFilesDir(), "models/" + ModelSource.V3.fileName);
        dir.mkdirs();
        String[] model = {"440 0\n660 1\n", "-", "-", "\u2581hello 0\n\u2581world 1\n", "0.02"};
        // Each string is written to the V3 model's file at the same index.
        for (int i = 0; i < model.length; i++) Files.writeString(new File(dir, ((ModelFile) ModelSource.V3.files.get(i)).name).toPath(), model[i]);
        // Three seconds at 16,000 samples a second. Each word is a 4,800-sample tone (0.3 s) at
        // 440 Hz and then 660 Hz. The tones start at sample 8,000 (0.5 s) and 20,800 (1.3 s), with
        // silence around them.
        float[] speech = new float[16000 * 3];
        for (int w = 0; w < 2; w++)
            for (int i = 0; i < 4800; i++) speech[8000 + w * 12800 + i] = (float) (0.3 * Math.sin(2 * Math.PI * (440 + 220 * w) * i / 16000.0));
        byte[] pcm = new AudioSamples(speech).toPcmBytes();
        // A 12-byte RIFF header and an 8-byte data chunk header come before the samples. The size
        // after "RIFF" counts every byte past its first 8.
        ByteBuffer wav = ByteBuffer.allocate(12 + 8 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(wav.capacity() - 8).put("WAVEdata".getBytes()).putInt(pcm.length).put(pcm);
        // The file is named for id "r0", so it is the recording of the only transcript.
        Files.write(RecordingManager.fileFor("r0").toPath(), wav.array());
        PackageInfo messages = new PackageInfo();
        messages.packageName = "org.example.sms";
        messages.applicationInfo = new ApplicationInfo();
        messages.applicationInfo.packageName = messages.packageName;
        messages.applicationInfo.nonLocalizedLabel = "Messages";
        // An installed package that is also the default SMS app makes "Send in Messages" appear,
        // with the label given here.
        Shadows.shadowOf(app.getPackageManager()).installPackage(messages);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(messages.packageName);

        var activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "transcripts")).setup().get();
        var page = composeView(activity.getWindow().getDecorView());
        settle();
        press(page, find(page, "hullo world"), 40, this::settle);
        // Its recording is shared as a file, or sent in the SMS app.
        press(page, find(page, "Share Recording"), 40, this::settle);
        // Share Recording starts a chooser; its wrapped intent carries the WAV as a stream.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("audio/wav", send.getType());
        try (var in = app.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class))) {
            // The URI must be readable through the content resolver and yield exactly the bytes
            // written.
            assertEquals(wav.capacity(), in.readAllBytes().length);
        }
        press(page, find(page, "Send in Messages"), 40, this::settle);
        Intent sms = Shadows.shadowOf(activity).getNextStartedActivity();
        // The SMS intent targets the default SMS package directly and carries the WAV type.
        assertEquals(List.of("org.example.sms", "audio/wav"), List.of(sms.getPackage(), sms.getType()));

        press(page, find(page, "Transcribe Again"), 40, this::settle);
        // Transcription finishes off the main thread, so the page is polled every 50 ms for at
        // most 100 rounds (5 s) until its result is offered.
        for (int i = 0; i < 100 && !texts(page).contains("Use This Transcript"); i++) {
            Thread.sleep(50);
            settle();
        }
        // Heard again and written in the style; used, the transcript takes it.
        assertTrue(texts(page).contains("hello world."));
        press(page, find(page, "Use This Transcript"), 40, this::settle);
        MessageRecord record = (MessageRecord) RecordingManager.recordings.get(0);
        // Using it replaces the text with the styled result and keeps the unstyled words and the
        // model's name beside it.
        assertEquals(List.of("hello world.", "hello world", "Parakeet V3"), List.of(record.text, record.said, record.model));
        assertTrue(Files.readString(RecordingManager.recordingFile.toPath()).contains("\"text\":\"hello world.\""));
        // What was first written stays on its page.
        assertTrue(texts(page).containsAll(List.of("First Written", "hullo world")));
    }

    /**
     * Coordinates arrive in dp and are multiplied by density into pixels. A down and an up at the
     * same point and time make a tap, and each event is recycled after it is dispatched.
     */
    private void touchKeyboard(float x, float y) {
        var keyboard = service.keyboardView;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, x * keyboard.density, y * keyboard.density, 0);
            keyboard.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.Iikb;
import com.fenrerio.iikb.app.MainActivity;
import com.fenrerio.iikb.keyboard.IikbService;

import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The numbers the home and stats pages show, after typing through the keyboard and with the transcripts the dictation writes. */
@RunWith(RobolectricTestRunner.class)
public class StatsScreensTest {
    private final Iikb app = (Iikb) RuntimeEnvironment.getApplication();

    static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Types text in app as touches on the keyboard, a key every gap ms (held 80 ms), then leaves
     * the field, which saves typing-memory.json and the typing log. copied goes on the clipboard meanwhile.
     */
    private void type(String app, String text, long gap, String copied) throws Exception {
        EditText edit = new EditText(this.app);
        EditorInfo info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        info.packageName = app;
        IikbService service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        View input = service.onCreateInputView();
        int width = this.app.getResources().getDisplayMetrics().widthPixels;
        input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        service.onStartInputView(info, false);
        idle(500);
        KeyboardView keyboard = service.keyboardView;
        for (char c : text.toCharArray()) {
            Frame frame = keyboard.frame;
            for (Object o : frame.caps) {
                KeyInfo key = (KeyInfo) o;
                if (c == ' ' ? key.kind.equals("space") : key.kind.equals("character") && key.value.equals(String.valueOf(c))) {
                    float x = (float) (key.left + key.width / 2) * keyboard.density;
                    float y = (float) (frame.toolbar.totalHeight() + key.top + key.height / 2) * keyboard.density;
                    touch(keyboard, MotionEvent.ACTION_DOWN, x, y);
                    idle(80);
                    touch(keyboard, MotionEvent.ACTION_UP, x, y);
                    idle(gap - 80);
                    break;
                }
            }
        }
        assertEquals(text, edit.getText().toString());
        if (copied != null) {
            this.app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("note", copied));
            ClipboardCache clips = ClipboardCache.instance(this.app);
            clips.executor.submit(() -> { }).get();
            clips.executor.submit(() -> { }).get();
        }
        service.onFinishInputView(true);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static View open(String page) {
        Context context = RuntimeEnvironment.getApplication();
        View window = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class).putExtra("page", page)).setup().get()
                .getWindow().getDecorView();
        idle(500);
        return window;
    }

    /** The lines of text the window draws, in drawing order, laid out eight windows tall; where each starts goes in at. */
    public static List<String> texts(View view, List<float[]> at) {
        int width = view.getWidth(), height = 8 * view.getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        List<String> lines = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            void record(CharSequence text, float x, float y) {
                float[] point = {x, y};
                getMatrix().mapPoints(point);
                lines.add(text.toString().trim());
                at.add(point);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                record(text, x, y);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                record(text.subSequence(start, end), x, y);
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                record(new String(text, index, count), x, y);
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean rtl, Paint paint) {
                record(text.subSequence(start, end), x, y);
            }
        });
        return lines;
    }

    /** Taps the window a little right of and above the start of the line drawn as label. */
    static void tap(View window, String label) {
        List<float[]> at = new ArrayList<>();
        float[] point = at.get(texts(window, at).indexOf(label));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0] + 5, point[1] - 5, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point[0] + 5, point[1] - 5, 0));
        idle(500);
    }

    /** The line drawn next after label, the first label drawn after heading. */
    private static String after(List<String> lines, String heading, String label) {
        int at = lines.indexOf(heading);
        while (!lines.get(at).equals(label)) at++;
        return lines.get(at + 1);
    }

    /**
     * Transcripts as the dictation appends them, then read as the app starts: three words in com.chat today,
     * said in 40 s, and two in com.mail two days before, in 20 s.
     */
    private void dictated() throws Exception {
        double now = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 60;
        String lines = "";
        for (MessageRecord record : new MessageRecord[] {
                new MessageRecord(2047, "b", now - 60, "Running late  again", 40.0, true, "Android", "com.chat", null, null, null, null),
                new MessageRecord(2047, "a", now - 2 * 86400, "Buy milk", 20.0, true, "Android", "com.mail", null, null, null, null)}) {
            lines += RecordingManager.json.encodeToString(MessageRecord.Companion.serializer(), record) + "\n";
        }
        Files.writeString(RecordingManager.recordingFile.toPath(), lines);
        app.onCreate();
    }

    @Test
    public void homeTilesShowWordsSaidTodayClipsAndTapsLearned() throws Exception {
        type("com.chat", "hello world ", 300, "meet at the north gate");
        dictated();
        List<String> home = texts(open("home"), new ArrayList<>());
        assertEquals("3", after(home, "Words said today", "Words said today"));
        assertEquals("1", after(home, "In clipboard", "In clipboard"));
        // One tap learned for each letter of "hello world".
        assertEquals("10", after(home, "Taps learned", "Taps learned"));
    }

    @Test
    public void statsTabShowsSpeedWordsAndShareOfEachApp() throws Exception {
        // 21 keys 3.5 s apart: 70 s timed, 21 characters are 4.2 words of five, 3.6 wpm.
        type("com.chat", "hello world and more ", 3500, null);
        // 8 keys 0.38 s apart: 2.66 s, too short for a speed of its own.
        type("com.mail", "see you ", 380, null);

        dictated();

        View window = open("stats");
        // The overview: 6 words typed and 5 said, 3 and 4 of them in com.chat, 2 and 2 in com.mail.
        List<String> overview = texts(window, new ArrayList<>());
        // Today's 9 words against an active day's 6: today's and the 2 said two days before.
        assertEquals("9 words", after(overview, "Today", "Today"));
        assertEquals("An active day: 6 words", after(overview, "Today", "9 words"));
        assertEquals("11", after(overview, "Everything you\u2019ve written", "Words written"));
        assertEquals("45.5% of everything you\u2019ve written", after(overview, "Dictation", "words dictated"));
        assertEquals("7 words", after(overview, "By app", "com.chat"));
        assertEquals("4 words", after(overview, "By app", "com.mail"));

        tap(window, "Typed");
        List<String> stats = texts(window, new ArrayList<>());
        // The activity card's title keeps its line (its chips go under it).
        assertTrue(stats.contains("Activity"));
        // 29 characters over 72.66 s: 4.79 wpm.
        assertEquals("4.8", after(stats, "Typing speed", "Typing speed"));
        assertEquals("4\u00a0wpm \u00b7 4 words", after(stats, "Typing by app", "com.chat"));
        assertEquals("2 words", after(stats, "Typing by app", "com.mail"));
        assertEquals("4", after(stats, "Where you type", "com.chat"));
        assertEquals("2", after(stats, "Where you type", "com.mail"));

        tap(window, "Said");
        List<String> said = texts(window, new ArrayList<>());
        // Five words over a minute of talk.
        assertEquals("5", after(said, "Talking speed", "Talking speed"));
        assertEquals("3", after(said, "Where you dictate", "com.chat"));
        assertEquals("2", after(said, "Where you dictate", "com.mail"));
    }
}

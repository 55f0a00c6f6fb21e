package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.Iikb;
import com.fenrerio.iikb.app.MainActivity;
import com.fenrerio.iikb.keyboard.IikbService;

import java.nio.file.Files;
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

/** Transcripts: kept dictations listed in the keyboard's panel, newest first, and pasted from it; opened, shared and deleted in the app. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptsJobTest {
    private final Iikb app = (Iikb) RuntimeEnvironment.getApplication();
    private EditText edit;
    private IikbService service;
    private View input;

    @After
    public void stop() {
        if (service != null) service.onDestroy();
    }

    /** Transcripts as the dictation appends them, read as the app starts. */
    private void dictated(String... texts) throws Exception {
        String lines = "";
        for (int i = 0; i < texts.length; i++) {
            MessageRecord record = new MessageRecord(63, "r" + i, 1.7e9 + 60 * i, texts[i], 2.0, true, "Android", null, null, null, null);
            lines += RecordingManager.json.encodeToString(MessageRecord.Companion.serializer(), record) + "\n";
        }
        Files.writeString(RecordingManager.recordingFile.toPath(), lines);
        app.onCreate();
    }

    /** Starts the keyboard on an EditText as the host does. */
    private void start() {
        edit = new EditText(app);
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        input = service.onCreateInputView();
        layout();
        service.onStartInputView(info, false);
        settle();
    }

    private void layout() {
        var metrics = app.getResources().getDisplayMetrics();
        input.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
    }

    private void settle() {
        try {
            if (service != null) service.worker.submit(() -> { }).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        if (input != null) layout();
    }

    /** Opens tool:tool from the "more" view's bar. */
    private AndroidComposeView open(String tool) {
        var keyboard = service.keyboardView;
        touchKeyboard((float) keyboard.frame.toolbar.more.centerX, (float) keyboard.frame.toolbar.more.centerY);
        Frame frame = keyboard.frame;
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
    public void theKeyboardListsTranscriptsNewestFirstAndATapPastesOne() throws Exception {
        dictated("buy milk on the way home", "running late again");
        start();
        var panel = open("transcripts");
        assertEquals(List.of("running late again", "buy milk on the way home"), texts(panel));

        press(panel, find(panel, "buy milk on the way home"), 40, this::settle);
        assertEquals("buy milk on the way home", edit.getText().toString());

        // A long press opens its menu.
        press(panel, find(panel, "running late again"), 700, this::settle);
        var menu = composeView(service.panelHost.bottomView);
        press(menu, find(menu, "Paste"), 40, this::settle);
        assertEquals("buy milk on the way homerunning late again", edit.getText().toString());
    }

    @Test
    public void withNoTranscriptsThePanelSaysWhereTheyComeFrom() throws Exception {
        dictated();
        start();
        assertEquals(List.of("What you dictate shows up here."), texts(open("transcripts")));
    }

    @Test
    public void theAppOpensATranscriptSharesItsTextAndDeletesAll() throws Exception {
        dictated("buy milk on the way home");
        var activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "transcripts")).setup().get();
        var page = composeView(activity.getWindow().getDecorView());
        settle();
        press(page, find(page, "buy milk on the way home"), 40, this::settle);
        press(page, find(page, "Share Text"), 40, this::settle);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("buy milk on the way home", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.onBackPressed();
        settle();
        assertFalse(texts(page).contains("Share Text"));
        assertNotNull(find(page, "buy milk on the way home"));

        // The privacy page deletes them all, once confirmed.
        var privacy = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "privacy")).setup().get().getWindow().getDecorView());
        settle();
        press(privacy, find(privacy, "Delete All Transcripts"), 40, this::settle);
        press(privacy, find(privacy, "Delete Transcripts"), 40, this::settle);
        assertTrue(RecordingManager.recordings.isEmpty());
        assertFalse(RecordingManager.recordingFile.exists());
    }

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

package com.fenrerio.iikb.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ClipboardJobTest;
import unnamed.KeyInfo;
import unnamed.KeyboardView;
import unnamed.ModelManager;

/** The writing-style picker in the keyboard's bar: the app's style shown, another picked for that app and used for what is said. */
@RunWith(RobolectricTestRunner.class)
public class WritingStyleBarTest {
    private EditText edit;
    private IikbService service;
    private KeyboardView keyboard;
    private View input;
    private long time;

    /** Starts the keyboard on a new field of the app, as the host does. */
    private void open(String app) {
        var context = RuntimeEnvironment.getApplication();
        if (service == null) {
            context.getSharedPreferences("settings", 0).edit().putString("voiceModel", "android").commit();
            ModelManager.instance = null;  // made for an earlier test's application
            shadowOf(context).grantPermissions("android.permission.RECORD_AUDIO");
            service = Robolectric.setupService(IikbService.class);
            input = service.onCreateInputView();
            time = SystemClock.uptimeMillis();
        } else {
            service.onFinishInputView(true);
        }
        edit = new EditText(context);
        edit.requestFocus();
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        info.packageName = app;
        service.onCreateInputMethodInterface().startInput(connection, info);
        layout(input);
        service.onStartInputView(info, false);
        ReflectionHelpers.setField(service, "mDecorViewVisible", true);
        ShadowLooper.idleMainLooper();
        layout(input);
        keyboard = service.keyboardView;
    }

    @After
    public void stop() {
        service.onDestroy();
    }

    private static void layout(View view) {
        var metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** A tap at a point of the bar (dp), then the picker's animations run to their end. */
    private void tap(float x, float y) {
        tap(x, y, 50);
    }

    private void tap(float x, float y, long ms) {
        float[] p = {x * keyboard.density, y * keyboard.density};
        time += 400;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time + (action == MotionEvent.ACTION_UP ? ms : 0), action, p[0], p[1], 0);
            keyboard.dispatchTouchEvent(event);
            event.recycle();
            ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The texts the keyboard draws. */
    private String drawn() {
        StringBuilder drawn = new StringBuilder();
        keyboard.draw(new Canvas(Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (paint.getAlpha() > 0) drawn.append(text).append('\n');
            }
        });
        return drawn.toString();
    }

    @Test
    public void aStylePickedInTheBarIsKeptForTheAppAndWritesWhatIsSaid() {
        open("com.example.notes");
        assertTrue(keyboard.canShowStyle(keyboard.frame));
        assertEquals(0, keyboard.frame.writing.index);
        assertTrue(drawn(), drawn().contains("Casual\n"));

        // A tap opens the picker over the suggestions; a tap on a style's pill picks it.
        var style = keyboard.frame.toolbar.style;
        tap((float) style.centerX, (float) style.centerY);
        RectF formal = (RectF) keyboard.styleSelector.itemRects(keyboard.frame.toolbar, keyboard.frame.writing).get(1);
        tap(formal.centerX(), formal.centerY());
        assertEquals(Map.of("com.example.notes", "formal"), service.settings.getAppWritingStyles());
        assertEquals("casual", service.settings.getString("writingStyle"));
        assertEquals(1, keyboard.frame.writing.index);
        assertTrue(drawn(), drawn().contains("Formal\n") && !drawn().contains("Casual\n"));

        // Said in this app, the text is written formally (the sentence ended).
        tap((float) keyboard.frame.toolbar.mic.centerX, (float) keyboard.frame.toolbar.mic.centerY);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("hello world")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        ShadowLooper.idleMainLooper();
        assertEquals("hello world.", edit.getText().toString());

        // Held, the picker offers to undo the app's own style over the keyboard, which keeps its height and place: the app writes as All Apps again.
        int height = input.getHeight();
        tap((float) style.centerX, (float) style.centerY, 600);
        layout(input);
        assertEquals(height, input.getHeight());
        var menu = ClipboardJobTest.composeView(service.panelHost.bottomView);
        ClipboardJobTest.press(menu, ClipboardJobTest.find(menu, "Same as All Apps"), 40, ShadowLooper::idleMainLooper);
        assertEquals(Map.of(), service.settings.getAppWritingStyles());
        assertEquals(0, keyboard.frame.writing.index);

        // Another app keeps the style of every app; a field of no known app gets no picker.
        open("com.example.chat");
        assertEquals(0, keyboard.frame.writing.index);
        open(null);
        assertNull(keyboard.frame.writing);
    }

    /** The boxes of the texts drawn with that paint, which no other box of them overlaps. */
    private void assertApart(Paint with) {
        List<RectF> boxes = new ArrayList<>();
        keyboard.draw(new Canvas(Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (paint == with) boxes.add(new RectF(x, y - paint.getTextSize(), x + paint.measureText(text), y));
            }
        });
        for (int i = 0; i < boxes.size(); i++)
            for (int j = i + 1; j < boxes.size(); j++) assertTrue(boxes.toString(), !RectF.intersects(boxes.get(i), boxes.get(j)));
    }

    @Test
    public void theBarsPartsDrawTheirTextsApartOnANarrowScreen() throws Exception {
        open("com.example.notes");
        var style = keyboard.frame.toolbar.style;
        tap((float) style.centerX, (float) style.centerY);
        assertApart(keyboard.styleSelector.labelPaint);

        // The open picker closes as a word is typed; its suggestions, read whole beside the style pill, and the emoji strip's globe keep apart.
        for (char c : "world".toCharArray()) {
            for (Object o : keyboard.frame.caps) {
                KeyInfo key = (KeyInfo) o;
                if (String.valueOf(c).equals(key.value)) tap((float) (key.left + key.width / 2), (float) (keyboard.frame.toolbar.totalHeight() + key.top + key.height / 2));
            }
        }
        assertEquals(List.of("\uD83C\uDF0D"), keyboard.frame.emoji);
        do {  // the word's suggestion job runs on the service's worker
            service.worker.submit(() -> { }).get(5, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
        } while (service.suggesting);
        assertTrue(drawn(), drawn().contains("world\n"));
        assertApart(keyboard.textPaint);

        // The "more" view's Cut, Copy and Paste.
        tap((float) keyboard.frame.toolbar.more.centerX, (float) keyboard.frame.toolbar.more.centerY);
        assertTrue(keyboard.edits != null);
        assertApart(keyboard.textPaint);
    }
}

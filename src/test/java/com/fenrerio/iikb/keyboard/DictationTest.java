/*
 * Starts IikbService on an EditText in Robolectric, taps the keyboard's mic and cancel keys at
 * their bounds, and feeds speech either through the shadow SpeechRecognizer or through a shadow
 * AudioRecord source that the on-device model reads. Each test then checks the field's text, the
 * dictation state, and the record RecordingManager keeps in memory and on disk. start must run
 * first in every test, since it fills the edit, service, keyboard and time fields the helpers use;
 * stop destroys the service after each test.
 */
package com.fenrerio.iikb.keyboard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Bounds3;
import unnamed.KeyboardView;
import unnamed.MessageRecord;
import unnamed.MicState;
import unnamed.ModelFile;
import unnamed.ModelManager;
import unnamed.ModelSource;
import unnamed.RecordingManager;

/** Dictation through the started keyboard: the mic key, the text heard written in the style into the field, the transcript kept. */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {
    private EditText edit;
    private IikbService service;
    private KeyboardView keyboard;
    /**
     * Event clock for tap: it starts at the uptime when the keyboard starts and moves on 400 ms
     * per tap, so successive taps carry spaced, rising times.
     */
    private long time;

    /** Starts the keyboard on a new field as the host does, dictating with the voice model given. */
    private void start(String voiceModel) {
        var context = RuntimeEnvironment.getApplication();
        // Formal style is set here, which is why heard text comes back ending in a period.
        context.getSharedPreferences("settings", 0).edit().putString("voiceModel", voiceModel).putString("writingStyle", "formal").commit();
        ModelManager.instance = null;  // made for an earlier test's application
        shadowOf(context).grantPermissions("android.permission.RECORD_AUDIO");
        edit = new EditText(context);
        edit.requestFocus();
        var info = new EditorInfo();
        // Creating the connection fills info with the field's settings, which startInput and
        // onStartInputView both receive.
        var connection = edit.onCreateInputConnection(info);
        service = Robolectric.setupService(IikbService.class);
        // The connection is handed in before the input view is made and started, in the order a
        // host uses.
        service.onCreateInputMethodInterface().startInput(connection, info);
        View input = service.onCreateInputView();
        // Laid out once so the view has a size when input starts, and again after the looper has
        // run the work the start posted.
        layout(input);
        service.onStartInputView(info, false);
        // Robolectric has no display area to show the keyboard's window in; it stands as shown.
        ReflectionHelpers.setField(service, "mDecorViewVisible", true);
        ShadowLooper.idleMainLooper();
        layout(input);
        keyboard = service.keyboardView;
        time = SystemClock.uptimeMillis();
    }

    @After
    public void stop() {
        service.onDestroy();
    }

    /**
     * Exact screen width and unspecified height let the view take the height its content asks for;
     * it is then placed at the origin at that size.
     */
    private static void layout(View view) {
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private void tap(Bounds3 b) {
        // Bounds are in dp, so the centre is scaled by the keyboard's density: a centre of (20,
        // 10) at density 2 is tapped at (40, 20) px.
        float x = (float) b.centerX * keyboard.density, y = (float) b.centerY * keyboard.density;
        time += 400;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The up comes 50 ms after the down, at the same point.
            MotionEvent event = MotionEvent.obtain(time, time + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            keyboard.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    private void recognise(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        // The latest recogniser is the one the mic tap started; idling lets the service's listener
        // write the result into the field.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theAndroidRecognisersTextIsWrittenInTheStyleAndKept() throws Exception {
        start("android");
        tap(keyboard.frame.toolbar.mic);
        assertEquals(MicState.LISTENING, service.dictation.currentState());
        recognise("hello world");
        // Formal style ends the sentence; what was said is kept beside it.
        assertEquals("hello world.", edit.getText().toString());
        // The newest record is first in RecordingManager.recordings, which the later checks on
        // index 0 rely on.
        MessageRecord record = (MessageRecord) RecordingManager.recordings.get(0);
        assertEquals(Arrays.asList("hello world.", "hello world", "Android", true),
                Arrays.asList(record.text, record.said, record.model, record.typed));
        String line = new String(Files.readAllBytes(RecordingManager.recordingFile.toPath()), UTF_8);
        // The record is also appended to the recording file as a JSON line that starts with its
        // id.
        assertTrue(line, line.startsWith("{\"id\":\"" + record.id + "\"") && line.contains("\"text\":\"hello world.\""));

        // Cancelled, the next one is kept but not typed; a failed one is only told of.
        tap(keyboard.frame.toolbar.mic);
        tap(keyboard.frame.toolbar.cancel);
        recognise("good night");
        assertEquals("hello world.", edit.getText().toString());
        assertEquals(Arrays.asList("good night.", false), Arrays.asList(((MessageRecord) RecordingManager.recordings.get(0)).text, ((MessageRecord) RecordingManager.recordings.get(0)).typed));
        tap(keyboard.frame.toolbar.mic);
        // ERROR_NO_MATCH only shows a notice: no third record is kept and the mic turns off.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        ShadowLooper.idleMainLooper();
        assertEquals("Android heard nothing", keyboard.notice);
        assertEquals(2, RecordingManager.recordings.size());
        assertEquals(MicState.OFF, service.dictation.currentState());
    }

    @Test
    public void theOnDeviceModelHearsTheMicrophone() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        // The model's files go under the no-backup directory's models folder, in a folder named
        // for ModelSource.V3.
        File dir = new File(context.getNoBackupFilesDir(), "models/" + ModelSource.V3.fileName);
        dir.mkdirs();
        // The sherpa-onnx stand-in's model: its encoder maps tones to tokens.
        String[] texts = {"440 0\n660 1\n", "-", "-", "\u2581hello 0\n\u2581world 1\n", "0.02"};
        // The i-th string is written to the i-th file V3 lists.
        for (int i = 0; i < texts.length; i++)
            Files.write(new File(dir, ((ModelFile) ModelSource.V3.files.get(i)).name).toPath(), texts[i].getBytes(UTF_8));
        // The microphone gives "hello" and "world" as 0.3 s tones between 0.5 s pauses, then silence.
        short[] speech = new short[8000 * 3 + 4800 * 2];
        for (int w = 0; w < 2; w++)
            for (int i = 0; i < 4800; i++)
                speech[8000 + w * 12800 + i] = (short) (10000 * Math.sin(2 * Math.PI * (440 + 220 * w) * i / 16000.0));
        AtomicInteger read = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Copies as much of the remaining speech as fits; once it is used up, it sleeps 50
                // ms and reports a full read without touching the buffer, so the recorder keeps
                // going on whatever the buffer holds.
                int n = Math.min(size, speech.length - read.get());
                if (n > 0) System.arraycopy(speech, read.getAndAdd(n), buffer, offset, n);
                else try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                return n > 0 ? n : size;
            }
        });
        start("v3");
        tap(keyboard.frame.toolbar.mic);
        while (read.get() < speech.length) Thread.sleep(10);
        tap(keyboard.frame.toolbar.mic);
        // Transcribed on the dictation thread, then written on the main thread.
        service.dictation.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        assertEquals("hello world.", edit.getText().toString());
        MessageRecord record = (MessageRecord) RecordingManager.recordings.get(0);
        assertEquals(Arrays.asList("hello world.", "Parakeet V3", true), Arrays.asList(record.text, record.model, record.typed));
        // The recording is kept as a 16 kHz WAV: a 44-byte header and two bytes a sample.
        assertTrue(RecordingManager.fileFor(record.id).length() >= 44 + 2L * speech.length);
        assertEquals(MicState.OFF, service.dictation.currentState());
    }
}

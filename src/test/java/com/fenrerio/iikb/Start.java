package com.fenrerio.iikb;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.app.MainActivity;
import com.fenrerio.iikb.keyboard.IikbService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ChatServer;
import unnamed.Frame;
import unnamed.KeyInfo;
import unnamed.KeyboardView;
import unnamed.SourceServer;

/**
 * The start: Robolectric is the host. It adds a source (-Dsource, its notes split at |) and an extension
 * (-Dchats, its chats as title:last message split at |), https stand-ins, by their iikb:// links and the
 * links' dialogs. It starts IikbService on an EditText's InputConnection, types
 * -Dtype (letters and spaces) as touches on KeyboardView, swipes the word -Dswipe over its letters, copies
 * the texts -Dcopy names (split at |), dictates those -Dsay names with the mic key, prints
 * the field's text (and the sources' hint) and saves a PNG of the keyboard; then it opens MainActivity (at the page given by
 * -Dpage) and saves a PNG of its window.
 * PNGs go to -Dout (default target/start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("out", "target/start"));
        out.mkdirs();
        var context = RuntimeEnvironment.getApplication();
        // The settings -Dset names (key=value, split at |) are stored as the app's pages store them.
        var settings = context.getSharedPreferences("settings", 0).edit();
        for (String set : System.getProperty("set", "").split("\\|")) {
            String[] pair = set.split("=", 2);
            if (pair.length < 2) continue;
            if (pair[1].equals("true") || pair[1].equals("false")) settings.putBoolean(pair[0], Boolean.parseBoolean(pair[1]));
            else settings.putString(pair[0], pair[1]);
        }
        settings.commit();
        // -Dsource starts a source with those notes, -Dchats an extension with those chats (title:last message);
        // each is added by its iikb:// link, Add tapped in the link's dialog, as a user does.
        String notes = System.getProperty("source", "");
        try (SourceServer source = notes.isEmpty() ? null : new SourceServer("start", List.of(notes.split("\\|")), 0);
             ChatServer extension = System.getProperty("chats", "").isEmpty() ? null : new ChatServer("start", 0)) {
            if (source != null) addByLink(context, "source", "Notes", source.address(), source.token);
            if (extension != null) {
                for (String chat : System.getProperty("chats").split("\\|")) {
                    String[] said = chat.split(":", 2);
                    String id = said[0].toLowerCase(Locale.ROOT);
                    extension.addChat("signal", id, said[0]);
                    if (said.length > 1) extension.receive("signal/" + id, "m-" + id, said[1], false);
                }
                addByLink(context, "extension", "Chats", extension.address(), extension.token);
            }
            run(out, context);
        }
    }

    private static void addByLink(Context context, String kind, String name, String url, String token) {
        Uri link = Uri.parse("iikb://" + kind + "?name=" + Uri.encode(name) + "&url=" + Uri.encode(url) + "&token=" + Uri.encode(token));
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link).setClass(context, MainActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("added " + kind + " " + url);
    }

    private static void run(File out, Application context) throws Exception {
        var edit = new EditText(context);
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        var service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        View input = service.onCreateInputView();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        layout(input, width);
        service.onStartInputView(info, false);
        ShadowLooper.idleMainLooper();
        layout(input, width);

        KeyboardView keyboard = service.keyboardView;
        for (char c : System.getProperty("type", "hello world").toCharArray()) {
            Frame frame = keyboard.frame;
            KeyInfo key = find(frame, c);
            float x = (float) (key.left + key.width / 2) * keyboard.density;
            float y = (float) (frame.toolbar.totalHeight() + key.top + key.height / 2) * keyboard.density;
            long now = SystemClock.uptimeMillis();
            touch(keyboard, MotionEvent.ACTION_DOWN, x, y, now, now);
            touch(keyboard, MotionEvent.ACTION_UP, x, y, now, now);
            ShadowLooper.idleMainLooper();
        }
        String swipe = System.getProperty("swipe", "");
        long start = SystemClock.uptimeMillis(), at = start;
        for (int i = 0; i < swipe.length(); i++) {
            Frame frame = keyboard.frame;
            KeyInfo key = find(frame, swipe.charAt(i));
            float x = (float) (key.left + key.width / 2) * keyboard.density;
            float y = (float) (frame.toolbar.totalHeight() + key.top + key.height / 2) * keyboard.density;
            // Each letter is reached through a few points on the way, 30 ms apart.
            for (int step = 0; step < (i == 0 ? 1 : 4); step++, at += 30)
                touch(keyboard, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, start, at);
            if (i == swipe.length() - 1) touch(keyboard, MotionEvent.ACTION_UP, x, y, start, at);
        }
        ShadowLooper.idleMainLooper();
        // What -Dcopy names is copied as a user would, while the keyboard runs (its clipboard history keeps it).
        for (String clip : System.getProperty("copy", "").split("\\|")) {
            if (clip.isEmpty()) continue;
            context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, clip));
            // Robolectric stamps a clip with the uptime, which the keyboard needs to grow from one clip to the next.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // What -Dsay names (split at |) is dictated through Android's recogniser, whose Robolectric shadow hears each text.
        if (!System.getProperty("say", "").isEmpty()) {
            context.getSharedPreferences("settings", 0).edit().putString("voiceModel", "android").commit();
            Shadows.shadowOf(context).grantPermissions("android.permission.RECORD_AUDIO");
            // Robolectric has no display area to show the keyboard's window in; it stands as shown.
            ReflectionHelpers.setField(service, "mDecorViewVisible", true);
        }
        for (String said : System.getProperty("say", "").split("\\|")) {
            if (said.isEmpty()) continue;
            var mic = keyboard.frame.toolbar.mic;
            long now = SystemClock.uptimeMillis();
            touch(keyboard, MotionEvent.ACTION_DOWN, (float) mic.centerX * keyboard.density, (float) mic.centerY * keyboard.density, now, now);
            touch(keyboard, MotionEvent.ACTION_UP, (float) mic.centerX * keyboard.density, (float) mic.centerY * keyboard.density, now, now + 50);
            ShadowLooper.idleMainLooper();
            var results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(said)));
            Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
            ShadowLooper.idleMainLooper();
        }
        // The sources' answers to what was typed come back before the keyboard is drawn (one question a
        // source at a time: each answer lets the next text be asked).
        for (int i = 0; i < 10; i++) {
            service.sources.executor.submit(() -> { }).get();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("field: " + edit.getText());
        if (keyboard.hint != null) System.out.println("hint: " + keyboard.hint);
        layout(input, width);
        save(input, service.background, new File(out, "keyboard.png"));
        // Leaving the field keeps what was typed (typing.jsonl), which the app's pages then show.
        service.onFinishInputView(true);

        var intent = new Intent(context, MainActivity.class);
        String page = System.getProperty("page");
        if (page != null && !page.isEmpty()) intent.putExtra("page", page);
        var activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        save(activity.getWindow().getDecorView(), null, new File(out, "app.png"));
    }

    private static KeyInfo find(Frame frame, char c) {
        for (Object o : frame.caps) {
            KeyInfo key = (KeyInfo) o;
            if (c == ' ' ? key.kind.equals("space") : key.kind.equals("character") && key.value.equalsIgnoreCase(String.valueOf(c))) return key;
        }
        throw new IllegalArgumentException("no key for '" + c + "' on this layer");
    }

    private static void touch(View view, int action, float x, float y, long down, long time) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void layout(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Draws the view, over the window's background when one is given (the keyboard's, in its style). */
    private static void save(View view, Drawable background, File file) throws IOException {
        var bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        var canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            background.draw(canvas);
        }
        view.draw(canvas);
        try (var stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + file);
    }
}

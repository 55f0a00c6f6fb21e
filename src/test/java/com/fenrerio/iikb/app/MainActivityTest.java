package com.fenrerio.iikb.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.fenrerio.iikb.keyboard.IikbService;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The app's jobs from MainActivity, driven through its window as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ActivityController<MainActivity> open(String page) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, MainActivity.class);
        if (page != null) intent.putExtra("page", page);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void setupChecklistShowsTheKeyboardTurnedOnOnceItIsEnabled() {
        ActivityController<MainActivity> controller = open(null);
        View window = controller.get().getWindow().getDecorView();
        assertTrue(shows(window, "Turn it on in Android"));
        assertFalse(shows(window, "iikb is one of your"));

        Context context = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(context, IikbService.class);
        InputMethodInfo info = new InputMethodInfo(service.getPackageName(), service.getClassName(), "iikb", null);
        Shadows.shadowOf(context.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(List.of(info));
        controller.pause().resume();
        idle();
        assertTrue(shows(window, "iikb is one of your"));
        assertFalse(shows(window, "Turn it on in Android"));
    }

    @Test
    public void aSettingsSwitchTappedStoresItsSetting() {
        View window = open("typing").get().getWindow().getDecorView();
        var prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("autoCorrection", false));
        float[] row = texts(window).get("Auto-Correction");
        assertNotNull(row);
        // The 62 dp switch ends 20 dp from the window's right edge, on the row's line.
        float density = window.getResources().getDisplayMetrics().density;
        tap(window, window.getWidth() - 40 * density, row[1]);
        assertTrue(prefs.getBoolean("autoCorrection", false));
        tap(window, window.getWidth() - 40 * density, row[1]);
        assertFalse(prefs.getBoolean("autoCorrection", true));
    }

    /** Whether a line the view draws starts with start (the step's subtitle wraps). */
    static boolean shows(View view, String start) {
        return texts(view).keySet().stream().anyMatch(line -> line.startsWith(start));
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /**
     * Each line of text the view draws when laid out four windows tall (a page's end too), with the
     * place (window pixels) of its baseline's start.
     */
    private static Map<String, float[]> texts(View view) {
        int width = view.getWidth(), height = 4 * view.getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Map<String, float[]> found = new HashMap<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            void record(CharSequence text, float x, float y) {
                float[] point = {x, y};
                Matrix matrix = getMatrix();
                matrix.mapPoints(point);
                found.put(text.toString().trim(), point);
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

            @Override
            public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean rtl, Paint paint) {
                record(new String(text, index, count), x, y);
            }
        };
        view.draw(canvas);
        return found;
    }
}

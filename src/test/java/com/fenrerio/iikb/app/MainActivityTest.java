/*
 * Drives MainActivity in Robolectric by opening it with an optional "page" extra, reading the text
 * its decor view draws, and tapping window points found from that text. Every step that changes
 * the screen idles the main looper for half a second, so the next read sees the redrawn frame.
 * Text and its positions come from StatsScreensTest.texts, and drag-then-tap presses go through
 * ClipboardJobTest's helpers. The tests cover the setup checklist, settings switches and the
 * preferences they store, the live keyboard preview, and moving between home and its pages, back
 * included.
 */
package com.fenrerio.iikb.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.fenrerio.iikb.keyboard.IikbService;

import java.time.Duration;
import java.util.ArrayList;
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

import unnamed.ClipboardJobTest;
import unnamed.StatsScreensTest;

/** The app's jobs from MainActivity, driven through its window as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume, then the idle lets the first
     * frame draw; the tests pass null to open the home screen, and a null page adds no extra.
     */
    private static ActivityController<MainActivity> open(String page) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, MainActivity.class);
        if (page != null) intent.putExtra("page", page);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Runs the main-looper work due within the next 500 ms of fake time; helpers that change the
     * UI call this so later reads see the new state.
     */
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
        // A bare InputMethodInfo naming the keyboard's service component, so the shadow
        // InputMethodManager lists it as enabled.
        InputMethodInfo info = new InputMethodInfo(service.getPackageName(), service.getClassName(), "iikb", null);
        Shadows.shadowOf(context.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(List.of(info));
        // The activity is cycled through pause and resume, not just idled, because the checklist
        // is expected to pick up the enabled list when the activity comes back.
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
        // The switch spans from 82 dp to 20 dp off the right edge, so 40 dp in lands inside it; at
        // density 2 on a 720 px window, x is 640, on the row's baseline height.
        tap(window, window.getWidth() - 40 * density, row[1]);
        assertTrue(prefs.getBoolean("autoCorrection", false));
        // Laid out again as tall as the page (under the keyboard preview, the row is below the window).
        row = texts(window).get("Auto-Correction");
        tap(window, window.getWidth() - 40 * density, row[1]);
        // Reading with a default of true shows the key is now stored as false, not just absent.
        assertFalse(prefs.getBoolean("autoCorrection", true));
    }

    @Test
    public void theTypingPageShowsTheKeyboardLiveAsItsSettingsChange() {
        View window = open("typing").get().getWindow().getDecorView();
        Map<String, float[]> lines = texts(window);
        // The preview's bar holds its sample words, over keys that follow Auto-Capitalization.
        assertTrue(lines.keySet().containsAll(List.of("The", "I", "And", "q")));
        // Before the switch is tapped, the preview's letter key reads lowercase.
        assertFalse(lines.containsKey("Q"));
        float density = window.getResources().getDisplayMetrics().density;
        tap(window, window.getWidth() - 40 * density, lines.get("Auto-Capitalization")[1]);
        // Positions are read again because the preview redraws its keys after the setting changes.
        lines = texts(window);
        assertTrue(lines.containsKey("Q"));
        assertFalse(lines.containsKey("q"));
    }

    @Test
    public void homeListsPrivacyAboutAndTheChangelog() {
        // Each home row's title maps to text that only its opened page draws; Map.of has no set
        // order, so each entry opens a fresh activity and no page depends on another.
        Map<String, String> shows = Map.of("Privacy", "What Leaves This Phone", "About", "Version 1.0", "Changelog", "Improved");
        for (var page : shows.entrySet()) {
            View window = open(null).get().getWindow().getDecorView();
            float[] row = texts(window).get(page.getKey());
            // Taps 5 px right of and above the title's baseline start, which lands inside its
            // glyphs.
            tap(window, row[0] + 5, row[1] - 5);
            assertTrue(page.getKey(), texts(window).containsKey(page.getValue()));
        }
    }

    @Test
    public void theHomeScreensLastRowScrollsClearOfTheTabBarAndOpensItsPage() {
        var window = open(null).get().getWindow().getDecorView();
        var page = ClipboardJobTest.composeView(window);
        // Dragged up until it no longer lies under the tab bar, then tapped in its middle.
        ClipboardJobTest.press(page, ClipboardJobTest.find(page, "Changelog"), 40, MainActivityTest::idle);
        assertTrue(shows(window, "Improved"));
    }

    @Test
    public void aSettingsTileOnTheHomeScreenOpensItsPage() {
        MainActivity activity = open(null).get();
        var page = ClipboardJobTest.composeView(activity.getWindow().getDecorView());
        ClipboardJobTest.press(page, ClipboardJobTest.find(page, "Writing"), 40, MainActivityTest::idle);
        assertTrue(ClipboardJobTest.texts(page).contains("Add Word"));
        // Back goes to the page's back callback (its BackHandler), which returns to the home screen.
        activity.onBackPressed();
        idle();
        // The activity not finishing shows the back press was taken by the page rather than
        // closing the app.
        assertFalse(activity.isFinishing());
        assertFalse(ClipboardJobTest.texts(page).contains("Add Word"));
        assertTrue(ClipboardJobTest.texts(page).contains("Writing"));
    }

    /** Whether a line the view draws starts with start (the step's subtitle wraps). */
    static boolean shows(View view, String start) {
        // A prefix match lets a test name only the first words of a subtitle that wraps onto more
        // lines.
        return texts(view).keySet().stream().anyMatch(line -> line.startsWith(start));
    }

    /**
     * Sends a down and an up at one point 50 ms apart, well short of a long press; both events are
     * recycled after dispatch, and the idle lets the click take effect.
     */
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

    /** Each line of text the view draws (StatsScreensTest's), with the place (window pixels) of its baseline's start. */
    private static Map<String, float[]> texts(View view) {
        // StatsScreensTest.texts fills at with one position per returned line in the same order,
        // so index i pairs them; a line drawn twice keeps only its last position.
        List<float[]> at = new ArrayList<>();
        List<String> lines = StatsScreensTest.texts(view, at);
        Map<String, float[]> found = new HashMap<>();
        for (int i = 0; i < lines.size(); i++) found.put(lines.get(i), at.get(i));
        return found;
    }
}

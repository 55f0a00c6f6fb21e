package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.StatsScreensTest.idle;
import static unnamed.StatsScreensTest.open;
import static unnamed.StatsScreensTest.tap;
import static unnamed.StatsScreensTest.texts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.keyboard.IikbService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stats page's missed taps: the letters whose learned taps land on another key, and the key they land on. */
@RunWith(RobolectricTestRunner.class)
public class MissedTapsTest {
    private static void touch(KeyboardView keyboard, double x, double y) {
        float px = (float) x * keyboard.density, py = (float) (keyboard.frame.toolbar.totalHeight() + y) * keyboard.density;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
            keyboard.dispatchTouchEvent(event);
            event.recycle();
            idle(80);
        }
        idle(120);
    }

    /** The keyboard started on edit's field. */
    private static IikbService keyboardOn(EditText edit) {
        EditorInfo info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        IikbService service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        View input = service.onCreateInputView();
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        service.onStartInputView(info, false);
        idle(500);
        return service;
    }

    /** Taps the middle of the first key of kind whose value, or else label, is value. */
    private static void tapKey(KeyboardView keyboard, String kind, String value) {
        for (Object o : keyboard.frame.caps) {
            KeyInfo key = (KeyInfo) o;
            if (key.kind.equals(kind) && (value.equals(key.value) || key.value == null && value.equals(key.label))) {
                touch(keyboard, key.left + key.width / 2, key.top + key.height / 2);
                return;
            }
        }
        throw new AssertionError("no key " + value);
    }

    @Test
    public void lettersTypedFromAnotherKeyShowAsMissed() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        IikbService service = keyboardOn(edit);
        KeyboardView keyboard = service.keyboardView;
        KeyInfo e = null, r = null;
        for (Object o : keyboard.frame.caps) {
            KeyInfo key = (KeyInfo) o;
            if ("e".equalsIgnoreCase(key.value)) e = key;
            if ("r".equalsIgnoreCase(key.value)) r = key;
        }
        double y = e.top + e.height / 2;
        // Twenty taps at e's right edge teach the keyboard where this user aims at e; then four
        // land just inside r and still type e.
        for (int i = 0; i < 20; i++) touch(keyboard, e.left + e.width - 0.5, y);
        for (int i = 0; i < 4; i++) touch(keyboard, r.left + 0.5, y);
        assertEquals("e".repeat(24), edit.getText().toString().toLowerCase());
        service.onFinishInputView(true);

        // The home screen's taps tile opens the Stats tab in its taps mode.
        View window = open("home");
        tap(window, "Taps learned");
        List<float[]> at = new ArrayList<>();
        List<String> stats = texts(window, at);
        // Of e's last eight taps, four landed on r: the bar of e, then e listed as missed towards r.
        // The board in the taps card names the space bar and draws the other keys' symbols.
        assertTrue(stats.contains("space"));
        assertFalse(stats.contains("delete.left"));
        List<String> card = stats.subList(stats.indexOf("Missed taps"), stats.size());
        assertEquals(List.of("e", "r", "50%", "missed"), card.subList(card.lastIndexOf("e"), card.lastIndexOf("e") + 4));

        // Picking e's bar shows where e's taps landed, on the board.
        float[] bar = at.get(stats.indexOf("Missed taps") + card.indexOf("e"));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar[0] + 2, bar[1] - 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bar[0] + 2, bar[1] - 2, 0));
        idle(500);
        List<String> picked = texts(window, new ArrayList<>());
        assertEquals("Home", stats.get(stats.indexOf("most missed first.") + 1));
        assertTrue(picked.subList(picked.indexOf("most missed first."), picked.indexOf("Home")).containsAll(List.of("e", "r")));
    }

    /** Taps on the numbers' screen show when the card's menu picks it. */
    @Test
    public void anotherScreensTapsArePickedFromTheCardsMenu() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        IikbService service = keyboardOn(edit);
        KeyboardView keyboard = service.keyboardView;
        tapKey(keyboard, "character", "e");
        tapKey(keyboard, "layer", "123");
        for (int i = 0; i < 3; i++) tapKey(keyboard, "character", "7");
        assertEquals("e777", edit.getText().toString().toLowerCase());
        service.onFinishInputView(true);

        View window = open("stats");
        tap(window, "Taps");
        tap(window, "Letters \u25be");
        tap(window, "Numbers \u00b7 3 taps");
        List<String> stats = texts(window, new ArrayList<>());
        assertTrue(stats.contains("Numbers \u25be"));
        // The numbers' board, its keys among them.
        assertTrue(stats.containsAll(List.of("7", "$", "@")));
    }

    @Test
    public void noTapsLearnedNoMissedTapsCard() {
        View window = open("stats");
        tap(window, "Taps");
        List<String> stats = texts(window, new ArrayList<>());
        assertTrue(stats.contains("No Taps Yet"));
        assertFalse(stats.contains("Missed taps"));
    }

    /** The radius of the board's first tap dot over the size of its first letter, as the taps card draws them. */
    private static float dotAgainstLetters() {
        View window = open("stats");
        tap(window, "Taps");
        float[] sizes = new float[2];
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                if (sizes[0] == 0 && sizes[1] != 0) sizes[0] = radius;
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                if (sizes[1] == 0 && text.subSequence(start, end).toString().equals("q")) sizes[1] = paint.getTextSize();
            }
        });
        return sizes[0] / sizes[1];
    }

    /** On a denser screen the taps card's board is drawn larger, its dots in the same proportion to its letters. */
    @Test
    public void theBoardKeepsItsProportionsOnADenseScreen() {
        IikbService service = keyboardOn(new EditText(RuntimeEnvironment.getApplication()));
        tapKey(service.keyboardView, "character", "e");
        service.onFinishInputView(true);
        float proportion = dotAgainstLetters();
        assertTrue(proportion > 0);
        RuntimeEnvironment.setQualifiers("xxhdpi");
        assertEquals(proportion, dotAgainstLetters(), 1e-4);
    }
}

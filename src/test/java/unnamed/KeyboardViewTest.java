/*
 * Builds a native keyboard engine bound to an EditText through a Robolectric input method service,
 * puts a KeyboardView on it, and checks what it draws and what touches do. The view's callback is
 * a proxy that logs each call and forwards key, delete-repeat and swipe calls to the engine. The
 * engine then edits the EditText, so the tests can check both the call log and the resulting text.
 * Positions come from the engine's frame in dp and are scaled by the view's density to pixels.
 * Each test destroys its engine handle in finally.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.keyboard.Field;
import com.fenrerio.iikb.keyboard.FieldTest;
import com.fenrerio.iikb.keyboard.Native;
import com.fenrerio.iikb.keyboard.NativeKeyboardTest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** KeyboardView draws the engine's frame and turns touches at a key's place into the callback's calls. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardViewTest {
    /**
     * Each callback call as its method name plus its first argument, in order; tests clear it
     * between phases.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Engine handle from Native.create, used by the proxy and frame reads until Native.destroy.
     */
    private long handle;

    /** The host's side of the callback: the key calls go to the engine as IikbService sends them. */
    private EditorCallback callback() {
        // The proxy logs every call, then forwards setRange, commitKey, releaseKey, setEnabled and
        // commitSwipe to Native.down, type, up, deleteRepeat and swipe on the current handle.
        return (EditorCallback) Proxy.newProxyInstance(EditorCallback.class.getClassLoader(), new Class<?>[]{EditorCallback.class},
            (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                switch (method.getName()) {
                    case "setRange": Native.down(handle, (Integer) args[0], (Integer) args[1]); break;
                    // The key's text reaches the engine as UTF-8 bytes; the two doubles pass
                    // through unchanged.
                    case "commitKey": Native.type(handle, (Integer) args[0], ((String) args[1]).getBytes(UTF_8), (Double) args[2], (Double) args[3]); break;
                    case "releaseKey": Native.up(handle, (Integer) args[0]); break;
                    case "setEnabled": Native.deleteRepeat(handle, (Boolean) args[0]); break;
                    case "commitSwipe": {
                        List<SwipeSample> samples = (List<SwipeSample>) args[0];
                        // Native.swipe takes parallel arrays, so each sample is split into x, y
                        // and time at the same index.
                        float[] xs = new float[samples.size()], ys = new float[samples.size()], ts = new float[samples.size()];
                        for (int i = 0; i < samples.size(); i++) {
                            xs[i] = samples.get(i).x;
                            ys[i] = samples.get(i).y;
                            ts[i] = samples.get(i).time;
                        }
                        Native.swipe(handle, xs, ys, ts);
                        break;
                    }
                    // These two return lists, so they get an empty one instead of null.
                    case "getSelectedItems": case "findMatches": return List.of();
                    default: break;
                }
                // A null cannot be unboxed to float, so float methods get 0; every other method
                // gets null.
                return method.getReturnType() == float.class ? 0f : null;
            });
    }

    private static Frame frame(long h) {
        // The engine hands out its frame as UTF-8 JSON bytes, decoded with Frame's generated
        // serializer.
        return (Frame) Json.Default.decodeFromString((DeserializationStrategy) Frame.Companion.serializer(), StringsKt.decodeToString(Native.frame(h)));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and the event is recycled once the view
        // has handled it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    private static int indexOf(Frame frame, String kind, String value) {
        for (int i = 0; i < frame.caps.size(); i++) {
            KeyInfo key = (KeyInfo) frame.caps.get(i);
            // A null value matches the first key of that kind whatever its value; with no match
            // the test fails, naming the kind and value.
            if (key.kind.equals(kind) && (value == null || value.equals(key.value))) return i;
        }
        throw new AssertionError("no key " + kind + " " + value);
    }

    /**
     * The field the engine types into, read back to see what a touch or swipe produced.
     */
    private EditText edit;

    /** The keyboard on an EditText's connection, measured at 360 dp. */
    private KeyboardView keyboard() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        edit = new EditText(context);
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        // Starting input on the EditText's connection lets the engine's Field, built on this
        // service, edit that EditText.
        var service = Robolectric.setupService(FieldTest.Host.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        // Lexicon, network and swipe data are loaded as test assets; the last argument is the
        // UTF-8 bytes of "emoji".
        handle = Native.create(new Field(service), NativeKeyboardTest.asset("en.lexicon"), NativeKeyboardTest.asset("en.network"),
            NativeKeyboardTest.asset("en.swipe"), new byte[0], new byte[0], "emoji".getBytes(UTF_8));
        Native.place(handle, 360, 360, 740, false, 0, false, false);
        var view = new KeyboardView(context, callback());
        view.setHandle(handle);
        view.setFrame(frame(handle));
        return view;
    }

    @Test
    public void aSwipeOverTheLettersTypesTheWord() throws Exception {
        var view = keyboard();
        try {
            Frame frame = frame(handle);
            // Key positions are in dp from the top of the key area, so the toolbar's height is
            // added to y before scaling to pixels.
            float density = view.density, keysTop = (float) frame.toolbar.totalHeight();
            String word = "hello";
            long start = SystemClock.uptimeMillis();
            for (int i = 0; i < word.length(); i++) {
                KeyInfo key = (KeyInfo) frame.caps.get(indexOf(frame, "character", word.substring(i, i + 1)));
                float x = (float) (key.left + key.width / 2) * density, y = (float) (keysTop + key.top + key.height / 2) * density;
                // Each letter is reached through a few points on the way, 30 ms apart.
                for (int step = 0; step < (i == 0 ? 1 : 4); step++) {
                    // Event time is (i*4+step)*30 ms after start; for the second letter, e, at
                    // step 3 that is (4+3)*30 = 210 ms. The first letter gets a single down, later
                    // letters four moves each.
                    MotionEvent event = MotionEvent.obtain(start, start + (i * 4L + step) * 30, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0);
                    view.onTouchEvent(event);
                    event.recycle();
                }
                // Lifting on the last letter ends the swipe, after which commitSwipe must appear
                // in the log.
                if (i == word.length() - 1) touch(view, MotionEvent.ACTION_UP, x, y);
            }
            assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("commitSwipe")));
            // trim ignores any whitespace around the typed word.
            assertEquals("hello", edit.getText().toString().trim());
        } finally {
            Native.destroy(handle);
        }
    }

    /** The bar's mic shows its waveform glyph (filled as built, not widened again) with the button between its bars. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void theMicsWaveformKeepsItsBarsApart() throws Exception {
        var view = keyboard();
        try {
            Frame frame = frame(handle);
            // Width is fixed to the frame's width at this density (xxhdpi, 3 pixels per dp), and
            // the height is left unspecified so the view picks its own; layout then draw renders
            // it into a bitmap of that size.
            view.measure(View.MeasureSpec.makeMeasureSpec((int) (frame.width * view.density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The waveform's middle gap lies at the glyph's centre, the mic's.
            Bounds3 mic = frame.toolbar.mic;
            // The mic's dp centre is scaled to pixels the same way as the key positions.
            assertEquals(frame.theme.mic, bitmap.getPixel((int) (mic.centerX * view.density), (int) (mic.centerY * view.density)));
        } finally {
            Native.destroy(handle);
        }
    }

    @Test
    public void drawsTheKeysAndSendsTouchesToTheCallback() {
        var context = RuntimeEnvironment.getApplication();
        edit = new EditText(context);
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        var service = Robolectric.setupService(FieldTest.Host.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        // Null assets start the engine without lexicon, network or swipe data; a plain tap still
        // types.
        handle = Native.create(new Field(service), null, null, null, new byte[0], new byte[0], "emoji".getBytes(UTF_8));
        try {
            Native.place(handle, 360, 360, 740, false, 0, false, false);
            Frame frame = frame(handle);
            var view = new KeyboardView(context, callback());
            view.setHandle(handle);
            view.setFrame(frame);
            float density = view.density;
            view.measure(View.MeasureSpec.makeMeasureSpec((int) (frame.width * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));

            float keysTop = (float) frame.toolbar.totalHeight();
            int h = indexOf(frame, "character", "h");
            KeyInfo key = (KeyInfo) frame.caps.get(h);
            // Inside the key, clear of its centred label.
            float x = (float) (key.left + key.width * 0.15) * density;
            float y = (float) (keysTop + key.top + key.height / 2) * density;
            // This pixel must show the theme's letter fill, so the key is drawn where the frame
            // places it.
            assertEquals(frame.theme.letter.fill, bitmap.getPixel((int) x, (int) y));

            touch(view, MotionEvent.ACTION_DOWN, x, y);
            touch(view, MotionEvent.ACTION_UP, x, y);
            // A tap gives exactly three calls on key index h: setRange on down, then commitKey and
            // releaseKey on up.
            assertEquals(List.of("setRange " + h, "commitKey " + h, "releaseKey " + h), calls);
            assertEquals("h", edit.getText().toString());

            // Held, the delete key repeats through setEnabled after 500 ms until it is let go.
            calls.clear();
            KeyInfo delete = (KeyInfo) frame(handle).caps.get(indexOf(frame, "delete", null));
            float dx = (float) (delete.left + delete.width / 2) * density;
            float dy = (float) (keysTop + delete.top + delete.height / 2) * density;
            touch(view, MotionEvent.ACTION_DOWN, dx, dy);
            // 450 ms is short of the 500 ms delay, so there is no repeat yet; 100 ms more reaches
            // 550 ms, by which time the repeat has begun.
            ShadowLooper.idleMainLooper(450, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertTrue(calls.stream().noneMatch(c -> c.startsWith("setEnabled")));
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertTrue(calls.contains("setEnabled true"));
            // The repeat has already removed the single h typed above.
            assertEquals("", edit.getText().toString());
            touch(view, MotionEvent.ACTION_UP, dx, dy);
            // Repeats are counted at release; idling another 500 ms must add none, which shows
            // release stops them.
            int repeats = (int) calls.stream().filter(c -> c.equals("setEnabled true")).count();
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(repeats, calls.stream().filter(c -> c.equals("setEnabled true")).count());

            // The bar's "more" button toggles the more view (undo), its mic starts dictation (clearSelection).
            calls.clear();
            Bounds3 more = frame.toolbar.more;
            Bounds3 mic = frame.toolbar.mic;
            // Toolbar centres are used without adding keysTop, since the toolbar's height is what
            // sits above the keys.
            touch(view, MotionEvent.ACTION_DOWN, (float) more.centerX * density, (float) more.centerY * density);
            touch(view, MotionEvent.ACTION_UP, (float) more.centerX * density, (float) more.centerY * density);
            touch(view, MotionEvent.ACTION_DOWN, (float) mic.centerX * density, (float) mic.centerY * density);
            touch(view, MotionEvent.ACTION_UP, (float) mic.centerX * density, (float) mic.centerY * density);
            // Each button logs setStyle OTHER before its own call.
            assertEquals(List.of("setStyle OTHER", "undo", "setStyle OTHER", "clearSelection"), calls);
        } finally {
            Native.destroy(handle);
        }
    }
}

package com.fenrerio.iikb.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ClipboardJobTest.composeView;
import static unnamed.ClipboardJobTest.texts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.Bounds3;
import unnamed.KeyInfo;
import unnamed.KeyboardView;
import unnamed.KlipyServer;
import unnamed.PanelState;
import unnamed.ToolSlot;

/** The GIF job: tool:gif, a KLIPY search typed in the panel's field and a tapped GIF sent, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GifPanelTest {
    private KlipyServer server;
    private EditText edit;
    private IikbService service;
    private KeyboardView keyboard;
    private View input;
    private long time;
    private final List<ContentInfo> received = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server = new KlipyServer("test-key", 0);
        System.setProperty("iikb.klipy", server.address() + "/api/v1/");
        // The program ships no klipy.key; the stand-in's key is given as an asset of an added asset path.
        var context = RuntimeEnvironment.getApplication();
        File keys = new File(context.getCacheDir(), "klipy-key.apk");
        try (var zip = new ZipOutputStream(new FileOutputStream(keys))) {
            zip.putNextEntry(new ZipEntry("assets/klipy.key"));
            zip.write("test-key\n".getBytes(StandardCharsets.US_ASCII));
        }
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(context.getAssets(), keys.getPath());
    }

    @After
    public void stop() {
        if (service != null) service.onDestroy();
        ShadowView.setUseRealDrawTraversals(false);
        System.clearProperty("iikb.klipy");
        server.close();
    }

    /** Starts the keyboard on a field as the host does; a field that takes GIFs keeps what it receives. */
    private void start(boolean takesGifs) {
        var context = RuntimeEnvironment.getApplication();
        edit = new EditText(context);
        if (takesGifs) edit.setOnReceiveContentListener(new String[]{"image/gif"}, (view, payload) -> {
            received.add(payload);
            return null;
        });
        edit.requestFocus();
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        input = service.onCreateInputView();
        layout();
        service.onStartInputView(info, false);
        ShadowLooper.idleMainLooper();
        layout();
        keyboard = service.keyboardView;
        time = SystemClock.uptimeMillis();
    }

    /**
     * The host shows the keyboard's window with the input view in it (the window's token is given
     * here, which Robolectric's window manager can't): drawn for real, the window has a surface to
     * start drags from.
     */
    private void showWindow() {
        ShadowView.setUseRealDrawTraversals(true);
        service.setInputView(input);
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        service.getWindow().show();
        ShadowLooper.idleMainLooper();
    }

    private void layout() {
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
    }

    /** Lets the keyboard's and the GIF client's jobs run on their workers and come back on the main thread. */
    private void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            service.worker.submit(() -> { }).get(5, TimeUnit.SECONDS);
            service.suggestions.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
            // Time for the panels' composition to run its frames.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // A frame of the window: laid out and drawn (the panels' hosts place their content as they draw).
            layout();
            input.draw(new Canvas(Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private void tap(View view, float x, float y) throws Exception {
        time += 400;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    private void tap(Bounds3 b) throws Exception {
        tap(keyboard, (float) b.centerX * keyboard.density, (float) b.centerY * keyboard.density);
    }

    /**
     * tool:gif from the "more" view's bar, then a tap on the panel's search field (which brings the keys),
     * the query typed on the keys and the field left by its back button, which shows the results.
     */
    private void search(String query) throws Exception {
        tap(keyboard.frame.toolbar.more);
        for (Object o : keyboard.frame.toolbar.tools)
            if (((ToolSlot) o).id.equals("gif")) tap(((ToolSlot) o).bounds);
        assertEquals("gif", keyboard.frame.panel);
        View panel = service.panelHost.panelView;
        // The empty field shows its placeholder.
        assertTrue(texts(composeView(panel)).contains("Search KLIPY"));
        var state = (PanelState) service.panelHost.state.getValue();
        // The field's row is the panel's last; the panel shrinks to it while the keys are shown.
        tap(panel, panel.getWidth() / 2f, panel.getHeight() - state.barHeight * keyboard.density / 2);
        for (char c : query.toCharArray()) {
            for (Object o : keyboard.frame.caps) {
                KeyInfo key = (KeyInfo) o;
                if (key.kind.equals("character") && key.value.equalsIgnoreCase(String.valueOf(c)))
                    tap(keyboard, (float) (key.left + key.width / 2) * keyboard.density,
                        (float) (keyboard.frame.toolbar.panelHeight + key.top + key.height / 2) * keyboard.density);
            }
        }
        assertEquals(query, keyboard.frame.query);
        tap(panel, (state.startOffset + 18) * keyboard.density, panel.getHeight() - state.barHeight * keyboard.density / 2);
    }

    private void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The grid's first tile pressed at its top left and held there for the long-press time; returns where (px in the panel). */
    private float[] holdFirstGif() {
        var state = (PanelState) service.panelHost.state.getValue();
        float[] at = {(state.startOffset + 10) * keyboard.density, 10 * keyboard.density};
        time += 400;
        touch(service.panelHost.panelView, MotionEvent.ACTION_DOWN, at[0], at[1]);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        return at;
    }

    /** A tap on the grid's first tile, at its top left. */
    private void tapFirstGif() throws Exception {
        var state = (PanelState) service.panelHost.state.getValue();
        tap(service.panelHost.panelView, (state.startOffset + 10) * keyboard.density, 10 * keyboard.density);
    }

    /** How many images the GIF panel draws. */
    private int drawnImages() {
        View panel = service.panelHost.panelView;
        int[] count = {0};
        panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                count[0]++;
            }
        });
        return count[0];
    }

    @Test
    public void aGifFoundInThePanelIsCommittedToAFieldThatTakesGifsAndItsShareReported() throws Exception {
        start(true);
        search("cat");
        // The whole first page, 30 GIFs, is drawn once loaded.
        for (int i = 0; i < 50 && drawnImages() < 30; i++) settle();
        assertEquals(30, drawnImages());
        tapFirstGif();
        assertEquals(1, received.size());
        var clip = received.get(0).getClip();
        assertEquals("image/gif", clip.getDescription().getMimeType(0));
        assertTrue(clip.getItemAt(0).getUri().toString(), clip.getItemAt(0).getUri().getPath().endsWith("/cat-1.gif"));
        assertEquals(1, server.shares().size());
        assertEquals("cat-1", server.shares().get(0).slug);
        assertEquals("cat", server.shares().get(0).query);
    }

    @Test
    public void aFieldThatTakesNoGifsGetsItOnTheClipboardWithANotice() throws Exception {
        start(false);
        // The host has shown the keyboard's window (the notice is drawn only then).
        ReflectionHelpers.setField(service, "mDecorViewVisible", true);
        search("cat");
        tapFirstGif();
        var clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("Funny cat 1", clip.getDescription().getLabel());
        assertTrue(clip.getItemAt(0).getUri().getPath().endsWith("/cat-1.gif"));
        assertEquals("Copied. Paste it, or hold a GIF to drag it in.", keyboard.notice);
        // The notice takes the bar: no button (the tools' included) is drawn under it.
        List<RectF> buttons = new ArrayList<>();
        RectF[] notice = {null};
        keyboard.draw(new Canvas(Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                RectF drawn = new RectF(rect);
                getMatrix().mapRect(drawn);
                buttons.add(drawn);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (!text.startsWith("Copied.")) return;
                notice[0] = new RectF(x, y - paint.getTextSize(), x + paint.measureText(text), y);
                getMatrix().mapRect(notice[0]);
            }
        });
        for (RectF button : buttons) assertFalse(button + " under the notice " + notice[0], RectF.intersects(button, notice[0]));
        assertEquals(1, server.shares().size());
    }

    @Test
    public void aGifHeldInThePanelIsDraggedIntoTheFieldAsItsContentUriAndNotSent() throws Exception {
        start(false);
        showWindow();
        search("cat");
        float[] at = holdFirstGif();
        // The GIF comes while it is held; then it is moved up out of the panel and let go.
        settle();
        time += 100;
        touch(service.panelHost.panelView, MotionEvent.ACTION_MOVE, at[0], at[1] - 100 * keyboard.density);
        touch(service.panelHost.panelView, MotionEvent.ACTION_UP, at[0], at[1] - 100 * keyboard.density);
        settle();
        ClipData clip = ShadowWindowManagerGlobal.getLastDragClipData();
        assertEquals("Funny cat 1", clip.getDescription().getLabel());
        assertEquals("image/gif", clip.getDescription().getMimeType(0));
        assertTrue(clip.getItemAt(0).getUri().getPath().endsWith("/cat-1.gif"));
        // The hold is no tap: nothing is committed or copied.
        assertTrue(received.isEmpty());
        assertFalse(RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test
    public void aGifLetGoBeforeItCameIsNeitherDraggedNorSent() throws Exception {
        start(false);
        showWindow();
        search("cat");
        // The GIF's fetch waits behind this until the tile has been let go where it was held.
        CountDownLatch gate = new CountDownLatch(1);
        service.suggestions.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        float[] at = holdFirstGif();
        touch(service.panelHost.panelView, MotionEvent.ACTION_UP, at[0], at[1]);
        gate.countDown();
        settle();
        assertNull(ShadowWindowManagerGlobal.getLastDragClipData());
        assertTrue(received.isEmpty());
        assertFalse(RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test
    public void aFailedServerShowsCouldntReachKlipy() throws Exception {
        server.failing = true;
        start(true);
        search("cat");
        StringBuilder drawn = new StringBuilder();
        View panel = service.panelHost.panelView;
        panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                drawn.append(text, index, count).append('\n');
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text).append('\n');
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.append(text, start, end).append('\n');
            }

            @Override
            public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean rtl, Paint paint) {
                drawn.append(text, index, count).append('\n');
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean rtl, Paint paint) {
                drawn.append(text, start, end).append('\n');
            }
        });
        assertTrue(drawn.toString(), drawn.toString().contains("Couldn't reach KLIPY."));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.app.MainActivity;
import com.fenrerio.iikb.keyboard.IikbService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Clipboard history: copies taken from the system clipboard by the keyboard, used in its panel and managed in the app. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardJobTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
    private EditText edit;
    private IikbService service;
    private View input;

    /** Starts the keyboard on an EditText of inputType as the host does. */
    private void start(int inputType) {
        edit = new EditText(context);
        edit.setInputType(inputType);
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        input = service.onCreateInputView();
        layout();
        service.onStartInputView(info, false);
        settle();
    }

    /** Lays the keyboard out at most a screen tall, as its window does. */
    private void layout() {
        var metrics = context.getResources().getDisplayMetrics();
        input.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
    }

    /** Lets the store's thread and the main looper finish; 100 ms pass, so the next copy is newer. */
    private void settle() {
        try {
            ClipboardCache.instance(context).executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        if (input != null) layout();
    }

    private void copy(String... texts) {
        for (String text : texts) {
            clipboard.setPrimaryClip(ClipData.newPlainText("copied", text));
            settle();
        }
    }

    /** The store's clips, newest first, "*" after a pinned one. */
    private List<String> stored() {
        List<String> texts = new ArrayList<>();
        for (Object o : ClipboardCache.instance(context).queryRows("", false)) {
            ClipRow row = (ClipRow) o;
            texts.add(row.text + (row.pinned ? "*" : ""));
        }
        return texts;
    }

    @Test
    public void copiesAreKeptNewestFirstButNotSensitiveOnesOrThoseInPasswordFields() {
        start(InputType.TYPE_CLASS_TEXT);
        copy("meet at the north gate", "bring two umbrellas");
        ClipData secret = ClipData.newPlainText("c", "hunter2");
        PersistableBundle extras = new PersistableBundle();
        extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
        secret.getDescription().setExtras(extras);
        clipboard.setPrimaryClip(secret);
        settle();
        assertEquals(List.of("bring two umbrellas", "meet at the north gate"), stored());
        // The skipped clip is marked seen all the same, so a later check does not take it.
        assertEquals(clipboard.getPrimaryClip().getDescription().getTimestamp(), service.settings.prefs.getLong("clipboard.seen", 0));
        service.checkClipboard();
        settle();
        assertEquals(2, stored().size());

        service.onDestroy();
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        copy("correct horse");
        assertEquals(List.of("bring two umbrellas", "meet at the north gate"), stored());
    }

    @Test
    public void theKeyboardsClipboardListsFindsPastesAndPinsCopies() {
        start(InputType.TYPE_CLASS_TEXT);
        copy("meet at the north gate", "bring two umbrellas", "https://www.example.com/map");

        // "More" shows the panels' tools in the bar; the clipboard tool opens its panel.
        var keyboard = service.keyboardView;
        touchKeyboard((float) keyboard.frame.toolbar.more.centerX, (float) keyboard.frame.toolbar.more.centerY);
        Frame frame = keyboard.frame;
        List rects = (List) keyboard.computeToolsLayout(frame).getFirst();
        for (int i = 0; i < frame.toolbar.tools.size(); i++) {
            if (((ToolSlot) frame.toolbar.tools.get(i)).id.equals("clipboard")) {
                touchKeyboard(((RectF) rects.get(i)).centerX(), ((RectF) rects.get(i)).centerY());
            }
        }
        settle();
        var panel = composeView(service.panelHost.panelView);
        // The link shows its site; the other clips their text.
        assertEquals(List.of("example.com \u00b7 27 characters", "bring two umbrellas", "meet at the north gate"),
                shown(panel, "example.com \u00b7 27 characters", "bring two umbrellas", "meet at the north gate"));
        // Drawn, the last row holds its place; its menu shows whole above the keyboard's end, and Delete drops the clip.
        input.draw(new Canvas(Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888)));
        press(panel, find(panel, "meet at the north gate"), 700, this::settle);
        var menu = composeView(service.panelHost.bottomView);
        press(menu, find(menu, "Delete"), 40, this::settle);
        assertEquals(List.of("https://www.example.com/map", "bring two umbrellas"), stored());
        assertEquals(List.of("example.com \u00b7 27 characters", "bring two umbrellas"),
                shown(panel, "example.com \u00b7 27 characters", "bring two umbrellas", "meet at the north gate"));

        // A tap on the search field brings the keys, which type the query; the back arrow beside it shows the list found.
        press(panel, find(panel, "Search clipboard"), 40, this::settle);
        for (char c : "umb".toCharArray()) {
            frame = keyboard.frame;
            float keysTop = keyboard.getHeight() / keyboard.density - (float) frame.height;
            for (Object o : frame.caps) {
                KeyInfo key = (KeyInfo) o;
                if (key.kind.equals("character") && key.value.equals(String.valueOf(c))) {
                    touchKeyboard((float) (key.left + key.width / 2), (float) (keysTop + key.top + key.height / 2));
                }
            }
        }
        press(panel, find(panel, "umb").parent.parent.parent.children.get(0), 40, this::settle);
        assertEquals(List.of("bring two umbrellas", "umb"), shown(panel, "example.com \u00b7 27 characters", "bring two umbrellas", "meet at the north gate", "umb"));

        press(panel, find(panel, "bring two umbrellas"), 40, this::settle);
        assertEquals("bring two umbrellas", edit.getText().toString());

        // A long press opens the clip's menu.
        press(panel, find(panel, "bring two umbrellas"), 700, this::settle);
        menu = composeView(service.panelHost.bottomView);
        assertEquals(List.of("Paste", "Pin", "Delete"), texts(menu));
        press(menu, find(menu, "Pin"), 40, this::settle);
        assertEquals(List.of("https://www.example.com/map", "bring two umbrellas*"), stored());
    }

    @Test
    public void theAppListsTheCopiesPinsOneAndClearsTheOthers() {
        start(InputType.TYPE_CLASS_TEXT);
        copy("meet at the north gate", "bring two umbrellas");

        var intent = new Intent(context, MainActivity.class);
        var app = composeView(Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView());
        settle();
        press(app, find(app, "Clipboard"), 40, this::settle);
        assertEquals(List.of("bring two umbrellas", "meet at the north gate"), shown(app, "meet at the north gate", "bring two umbrellas"));
        press(app, find(app, "bring two umbrellas"), 700, this::settle);
        press(app, find(app, "Pin"), 40, this::settle);

        var privacy = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(intent).putExtra("page", "privacy")).setup().get().getWindow().getDecorView());
        settle();
        assertNotNull(find(privacy, "Deletes 1 item from your clipboard history. Pinned items stay."));
        press(privacy, find(privacy, "Clear Clipboard History"), 40, this::settle);
        press(privacy, find(privacy, "Clear History"), 40, this::settle);
        assertEquals(List.of("bring two umbrellas*"), stored());
    }

    @Test
    public void aLinkThatNoAppOpensLeavesTheAppRunning() {
        start(InputType.TYPE_CLASS_TEXT);
        copy("https://www.example.com/map");
        org.robolectric.Shadows.shadowOf(context).checkActivities(true);
        var app = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get().getWindow().getDecorView());
        settle();
        press(app, find(app, "Clipboard"), 40, this::settle);
        String chip = texts(app).stream().filter(text -> text.startsWith("example.com")).findFirst().get();
        press(app, find(app, chip), 700, this::settle);
        press(app, find(app, "Open"), 40, this::settle);
        assertFalse(texts(app).contains("Open"));
    }

    @Test
    public void theAppsSearchThatFindsNothingSaysSo() {
        start(InputType.TYPE_CLASS_TEXT);
        copy("meet at the north gate");
        var app = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get().getWindow().getDecorView());
        settle();
        press(app, find(app, "Clipboard"), 40, this::settle);
        press(app, find(app, "Search clipboard"), 40, this::settle);
        app.onCreateInputConnection(new EditorInfo()).commitText("umbrella", 1);
        settle();
        assertNotNull(find(app, "No Results"));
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

    public static AndroidComposeView composeView(View view) {
        if (view instanceof AndroidComposeView) return (AndroidComposeView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AndroidComposeView found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text a node lays out, without a clip row's inline icon and the joiners after it. */
    static String text(LayoutNode node) {
        for (Modifier.Node n : node.nodes) {
            Object element = n instanceof LayoutNode.ElementNode ? ((LayoutNode.ElementNode) n).element : n;
            if (element instanceof TextElement) return ((TextElement) element).text.toString().replaceAll("^.*\u2060\u2002\u2060", "");
        }
        return null;
    }

    public static List<String> texts(AndroidComposeView view) {
        List<String> out = new ArrayList<>();
        collect(view.root, out);
        return out;
    }

    /** Which of the texts the view shows, in the order it shows them. */
    private static List<String> shown(AndroidComposeView view, String... texts) {
        List<String> shown = texts(view);
        shown.retainAll(List.of(texts));
        return shown;
    }

    private static void collect(LayoutNode node, List<String> out) {
        if (text(node) != null) out.add(text(node));
        for (LayoutNode child : node.children) collect(child, out);
    }

    public static LayoutNode find(AndroidComposeView view, String text) {
        List<LayoutNode> nodes = new ArrayList<>();
        nodes.add(view.root);
        for (int i = 0; i < nodes.size(); i++) {
            if (text.equals(text(nodes.get(i)))) return nodes.get(i);
            nodes.addAll(nodes.get(i).children);
        }
        throw new AssertionError("nothing shows " + text + " in " + texts(view));
    }

    /** The middle of node: its offset plus every level's offset around it. */
    public static float[] middle(LayoutNode node) {
        float x = node.outer.x + node.outer.width / 2f, y = node.outer.y + node.outer.height / 2f;
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            for (LayoutNode.Coordinator level = parent.outer; level != null; level = level.wrapped) {
                x += level.x;
                y += level.y;
            }
        }
        return new float[] {x, y};
    }

    /**
     * Presses the middle of node for ms, first dragging the page up while it lies under the tab bar or
     * below, or down while it lies above the window; settle runs after each gesture.
     */
    public static void press(AndroidComposeView view, LayoutNode node, long ms, Runnable settle) {
        float x = middle(node)[0], y = middle(node)[1];
        for (float before = Float.NaN; (y > view.getHeight() * 0.85f || y < 0) && y != before; y = middle(node)[1]) {
            before = y;
            float top = view.getHeight() * (y < 0 ? 0.25f : 0.75f), distance = Math.max(Math.min(y - view.getHeight() / 2f, view.getHeight() / 2f), -view.getHeight() / 2f);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, top, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, top - distance, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, top - distance, 0));
            settle.run();
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + ms, MotionEvent.ACTION_UP, x, y, 0));
        settle.run();
        settle.run();
    }
}

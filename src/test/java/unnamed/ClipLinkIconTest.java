package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

/** A copied link is listed with the icon its own page names (issue #15), fetched from the link's scheme, host and port. */
@RunWith(RobolectricTestRunner.class)
public class ClipLinkIconTest {
    private static final int ICON = 0xFF1E90FF;
    private final android.app.Application context = RuntimeEnvironment.getApplication();

    @Test
    public void aCopiedLinksRowShowsTheIconItsPageNames() throws Exception {
        try (IconSiteServer site = new IconSiteServer(ICON & 0xFFFFFF, 0)) {
            var edit = new EditText(context);
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
            var info = new EditorInfo();
            var connection = edit.onCreateInputConnection(info);
            IikbService service = Robolectric.setupService(IikbService.class);
            service.onCreateInputMethodInterface().startInput(connection, info);
            service.onCreateInputView();
            service.onStartInputView(info, false);
            settle();
            String link = site.address() + "/notes/today";
            context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("copied", link));
            settle();

            var app = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get().getWindow().getDecorView());
            settle();
            press(app, find(app, "Clipboard"));
            // The page and its icon load off the main thread; the row shows the link mark until then.
            String icon = site.address() + "/icon.png";
            for (long end = SystemClock.uptimeMillis() + 10_000; !BitmapLoader.bitmapCache.containsKey(icon) && SystemClock.uptimeMillis() < end; ) {
                Thread.sleep(50);
                settle();
            }
            settle();

            // The link's chip: the icon, then its site and age.
            LayoutNode chip = find(app, "127.0.0.1 \u00b7 ").parent.parent;
            Bitmap shot = Bitmap.createBitmap(app.getWidth(), app.getHeight(), Bitmap.Config.ARGB_8888);
            chip.draw(new Canvas(shot));
            int found = 0;
            for (int y = 0; y < shot.getHeight(); y++) {
                for (int x = 0; x < shot.getWidth(); x++) {
                    if (shot.getPixel(x, y) == ICON) found++;
                }
            }
            assertTrue("icon pixels drawn: " + found, found > 0);
        }
    }

    private void settle() {
        try {
            ClipboardCache.instance(context).executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static AndroidComposeView composeView(View view) {
        if (view instanceof AndroidComposeView) return (AndroidComposeView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AndroidComposeView found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(LayoutNode node) {
        for (Modifier.Node n : node.nodes) {
            Object element = n instanceof LayoutNode.ElementNode ? ((LayoutNode.ElementNode) n).element : n;
            if (element instanceof TextElement) return ((TextElement) element).text.toString();
        }
        return null;
    }

    private static LayoutNode find(AndroidComposeView view, String text) {
        List<LayoutNode> nodes = new ArrayList<>();
        nodes.add(view.root);
        for (int i = 0; i < nodes.size(); i++) {
            if (text(nodes.get(i)) != null && text(nodes.get(i)).startsWith(text)) return nodes.get(i);
            nodes.addAll(nodes.get(i).children);
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Taps the middle of node: its offset plus every level's offset around it. */
    private void press(AndroidComposeView view, LayoutNode node) {
        float x = node.outer.x + node.outer.width / 2f, y = node.outer.y + node.outer.height / 2f;
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            for (LayoutNode.Coordinator level = parent.outer; level != null; level = level.wrapped) {
                x += level.x;
                y += level.y;
            }
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}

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

/** A copied link is listed with the icon its own page names, fetched from the link's scheme, host and port. */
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

            var app = ClipboardJobTest.composeView(Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get().getWindow().getDecorView());
            settle();
            ClipboardJobTest.press(app, find(app, "Clipboard"), 40, this::settle);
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
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.Vocabulary;
import com.fenrerio.iikb.app.MainActivity;
import com.fenrerio.iikb.keyboard.IikbService;
import com.fenrerio.iikb.keyboard.Native;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The personal dictionary on the Writing page, and the privacy page's reset of what the keyboard learned. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyJobTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();

    private AndroidComposeView page(String page) {
        var intent = new Intent(context, MainActivity.class).putExtra("page", page);
        var view = composeView(Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return view;
    }

    @Test
    public void aWordAddedOnTheWritingPageIsSavedAndCorrectsDictationUntilDeleted() throws Exception {
        var app = page("writing");
        press(app, find(app, "Add Word"));
        press(app, find(app, "New word"));
        app.onCreateInputConnection(new EditorInfo()).commitText("Kubernetes", 1);
        press(app, find(app, "Comma-separated"));
        app.onCreateInputConnection(new EditorInfo()).commitText("cooper netties, cube readies", 1);
        press(app, find(app, "Save Word"));

        String json = new String(Files.readAllBytes(Vocabulary.vocabularyFile.toPath()), "UTF-8");
        assertTrue(json, json.contains("Kubernetes") && json.contains("cube readies"));
        assertEquals("deploy it to Kubernetes", Vocabulary.correct("deploy it to cooper netties"));

        press(app, find(app, "Kubernetes"));
        press(app, find(app, "Delete Word"));
        assertEquals(List.of(), Vocabulary.words.getValue());
        assertFalse(new String(Files.readAllBytes(Vocabulary.vocabularyFile.toPath()), "UTF-8").contains("Kubernetes"));
    }

    @Test
    public void resettingOnThePrivacyPageEmptiesTheKeyboardsSavedMemory() throws Exception {
        var edit = new EditText(context);
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        IikbService service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        Native.learnLexicon(service.nativeHandle, "zorbly 40\n".getBytes("UTF-8"));
        service.saveMemory();
        File memory = new File(context.getFilesDir(), "typing-memory.json");
        assertTrue(new String(Files.readAllBytes(memory.toPath()), "UTF-8").contains("zorbly"));

        var privacy = page("privacy");
        press(privacy, find(privacy, "Reset Learned Words and Taps"));
        press(privacy, find(privacy, "Reset"));
        assertFalse(new String(Files.readAllBytes(memory.toPath()), "UTF-8").contains("zorbly"));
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
        List<String> texts = new ArrayList<>();
        nodes.add(view.root);
        for (int i = 0; i < nodes.size(); i++) {
            if (text.equals(text(nodes.get(i)))) return nodes.get(i);
            texts.add(text(nodes.get(i)));
            nodes.addAll(nodes.get(i).children);
        }
        throw new AssertionError("nothing shows " + text + " in " + texts);
    }

    /** The middle of node: its offset plus every level's offset around it. */
    private static float[] middle(LayoutNode node) {
        float x = node.outer.x + node.outer.width / 2f, y = node.outer.y + node.outer.height / 2f;
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            for (LayoutNode.Coordinator level = parent.outer; level != null; level = level.wrapped) {
                x += level.x;
                y += level.y;
            }
        }
        return new float[] {x, y};
    }

    /** Taps the middle of node, first dragging the page up while it lies under the tab bar or below. */
    private static void press(AndroidComposeView view, LayoutNode node) {
        float x = middle(node)[0], y = middle(node)[1];
        for (float before = Float.MAX_VALUE; y > view.getHeight() * 0.85f && y < before; y = middle(node)[1]) {
            before = y;
            float top = view.getHeight() * 0.75f, distance = Math.min(y - view.getHeight() / 2f, view.getHeight() / 2f);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, top, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, top - distance, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, top - distance, 0));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}

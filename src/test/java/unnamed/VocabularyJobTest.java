/*
 * Tests the personal dictionary and the privacy page's resets through MainActivity's pages, which
 * page opens by name and returns as a compose view. Words are added through the Writing page's
 * fields, then checked in Vocabulary's file and in what Vocabulary.correct returns. Keyboard
 * memory is written through a started IikbService and its native handle before the privacy page's
 * reset clears it. The last test draws the privacy page to a bitmap and checks that its buttons'
 * labels leave marks on top of their fill.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

import static unnamed.ClipboardJobTest.composeView;
import static unnamed.ClipboardJobTest.find;
import static unnamed.ClipboardJobTest.press;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The personal dictionary on the Writing page, and the privacy page's reset of what the keyboard learned and its action buttons. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyJobTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();

    private AndroidComposeView page(String page) {
        var intent = new Intent(context, MainActivity.class).putExtra("page", page);
        // The activity is started on the page named in the "page" extra, and its compose view is
        // taken from the window's decor view.
        var view = composeView(Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return view;
    }

    @Test
    public void aWordAddedOnTheWritingPageIsSavedAndCorrectsDictationUntilDeleted() throws Exception {
        var app = page("writing");
        press(app, find(app, "Add Word"), 40, VocabularyJobTest::idle);
        // Each field is tapped before commitText, so the committed text goes into the field that
        // has focus.
        press(app, find(app, "New word"), 40, VocabularyJobTest::idle);
        app.onCreateInputConnection(new EditorInfo()).commitText("Kubernetes", 1);
        press(app, find(app, "Comma-separated"), 40, VocabularyJobTest::idle);
        // The alternatives are one comma-separated string, and each becomes a spelling that is
        // corrected to the word.
        app.onCreateInputConnection(new EditorInfo()).commitText("cooper netties, cube readies", 1);
        press(app, find(app, "Save Word"), 40, VocabularyJobTest::idle);

        String json = new String(Files.readAllBytes(Vocabulary.vocabularyFile.toPath()), "UTF-8");
        assertTrue(json, json.contains("Kubernetes") && json.contains("cube readies"));
        // A dictated phrase containing one of the alternatives gets the saved word in its place.
        assertEquals("deploy it to Kubernetes", Vocabulary.correct("deploy it to cooper netties"));

        press(app, find(app, "Kubernetes"), 40, VocabularyJobTest::idle);
        press(app, find(app, "Delete Word"), 40, VocabularyJobTest::idle);
        // With the only word deleted, the list is empty and the file no longer holds it.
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
        // The lexicon line is taught to the service's native memory, and saveMemory writes that
        // memory to typing-memory.json.
        Native.learnLexicon(service.nativeHandle, "zorbly 40\n".getBytes("UTF-8"));
        service.saveMemory();
        File memory = new File(context.getFilesDir(), "typing-memory.json");
        assertTrue(new String(Files.readAllBytes(memory.toPath()), "UTF-8").contains("zorbly"));

        var privacy = page("privacy");
        press(privacy, find(privacy, "Reset Learned Words and Taps"), 40, VocabularyJobTest::idle);
        // The first press asks for confirmation; this "Reset" confirms it and rewrites the memory
        // file without the word.
        press(privacy, find(privacy, "Reset"), 40, VocabularyJobTest::idle);
        assertFalse(new String(Files.readAllBytes(memory.toPath()), "UTF-8").contains("zorbly"));
    }

    @Test
    public void thePrivacyPagesActionButtonsDrawTheirLabelsUnlikeTheCardUnderThem() {
        var privacy = page("privacy");
        // The height is four times the view's, so that buttons further down the page are laid out
        // and drawn too.
        int width = privacy.getWidth(), height = 4 * privacy.getHeight();
        privacy.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        privacy.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        privacy.draw(new Canvas(bitmap));
        for (String label : new String[] {"Reset Learned Words and Taps", "Delete Typing Stats"}) {
            LayoutNode node = find(privacy, label);
            float[] middle = ClipboardJobTest.middle(node);
            // Along the label's middle line, from its start to the card's fill at its far end.
            int y = (int) middle[1], end = (int) (middle[0] + node.outer.width / 2f) - 2, strokes = 0;
            float fill = Color.luminance(bitmap.getPixel(end, y));
            for (int x = (int) (middle[0] - node.outer.width / 2f); x < end; x++) {
                if (Math.abs(Color.luminance(bitmap.getPixel(x, y)) - fill) > 0.4f) strokes++;
            }
            // More than 10 such pixels means the label's text was drawn over its fill.
            assertTrue(label + " shows " + strokes + " pixels", strokes > 10);
        }
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}

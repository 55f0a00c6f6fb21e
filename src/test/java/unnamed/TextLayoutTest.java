package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Annotated text in the host is laid out with android.text within the width it is given, wrapping
 * when longer, and draws its glyphs in its colour and in the colour of its span.
 */
@RunWith(RobolectricTestRunner.class)
public class TextLayoutTest {
    static final long BLUE = Color.of(0xFF0000FFL);
    static final long RED = Color.of(0xFFFF0000L);

    @Test
    public void textMeasuresWrapsAndDrawsInItsColours() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        MutableState<String> tail = SnapshotStateKt.mutableStateOf(" there", SnapshotStateKt.structuralEqualityPolicy());
        host.setContent((composer, changed) -> {
            AnnotatedBuilder builder = new AnnotatedBuilder();
            builder.append("Hi");
            int red = builder.pushStyle(new SpanStyleRange(RED, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            builder.append(tail.getValue());
            builder.pop(red);
            // Colour and size given, every other argument at its default, as the files call it.
            TextComposables.Text(builder.toAnnotatedString(), null, BLUE, TextUnits.sp(20), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    null, false, composer, 0, 0, 0x7FFF3);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Bitmap shortText = draw(host);
        int width = shortText.getWidth();
        int height = shortText.getHeight();
        assertTrue(width > 20 && width < 200 && height >= 20 && height < 40);
        assertTrue(count(shortText, 0xFF0000FF) > 10);
        assertTrue(count(shortText, 0xFFFF0000) > 10);

        // Longer text takes the whole width it may have and wraps onto more lines.
        tail.setValue(" there, this line of text is too long to fit on one line");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Bitmap longText = draw(host);
        assertTrue(longText.getWidth() > width && longText.getWidth() <= 300);
        assertTrue(longText.getHeight() >= 2 * height);
    }

    /** Measures view within 300x200 px and draws it at its measured size. */
    static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int count(Bitmap bitmap, int argb) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                n += bitmap.getPixel(x, y) == argb ? 1 : 0;
            }
        }
        return n;
    }
}

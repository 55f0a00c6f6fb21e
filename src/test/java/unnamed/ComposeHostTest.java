package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.runtime.Composer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    static final class Paint extends ModifierNodeElement {
        final long color;
        Paint(long color) { this.color = color; }
        @Override public Modifier.Node create() { return new PaintNode(color); }
        @Override public void update(Modifier.Node node) { }
        @Override public boolean equals(Object o) { return o instanceof Paint && ((Paint) o).color == color; }
        @Override public int hashCode() { return Long.hashCode(color); }
    }
    static final class PaintNode extends Modifier.Node implements DrawModifier, PointerInputReceiver {
        final long color; final List<String> seen = new ArrayList<>();
        PaintNode(long color) { this.color = color; }
        @Override public void draw(ContentDrawScope s) { s.drawRect(color, 0L, s.getSize(), 1f, 3); s.drawContent(); }
        @Override public void onPointerEvent(PointerSnapshot e, DispatchPass pass, long bounds) { seen.add(pass + ":" + e.getType()); TAPS.add(this); }
        @Override public void flushPending() { }
    }
    static final List<PaintNode> TAPS = new ArrayList<>();

    @Test
    public void composedNodeIsLaidOutDrawnAndTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        Modifier modifier = EmptyModifier.INSTANCE.then(new Paint(Color.of(0xFFFF0000L)));
        MeasurePolicy half = (scope, measurables, c) -> scope.layout(Constraints.getMaxWidth(c) / 2, Constraints.getMaxHeight(c) / 2, java.util.Collections.emptyMap(), p -> Unit.INSTANCE);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(LayoutNode.CONSTRUCTOR); else composer.useNode();
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, half);
            Updater.set(LayoutNode.SET_MODIFIER, composer, modifier);
            composer.endNode();
            return Unit.INSTANCE;
        };
        host.setContent(content);
        activity.setContentView(host);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        host.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 100, 80);
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        AndroidComposeView v = (AndroidComposeView) host.getChildAt(0);
        System.out.println("DBG children=" + v.root.children.size() + " w=" + v.root.getWidth() + " mode=" + org.robolectric.annotation.GraphicsMode.Mode.class);
        Bitmap b2 = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888); new Canvas(b2).drawColor(0xFF00FF00); System.out.println("DBG px=" + Integer.toHexString(b2.getPixel(1,1)));
        assertEquals(0xFFFF0000, bitmap.getPixel(10, 10));

        long t = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        assertTrue(TAPS.size() > 0);
        System.out.println("SEEN " + TAPS.get(0).seen);
    }
}

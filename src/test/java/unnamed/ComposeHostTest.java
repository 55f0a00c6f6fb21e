package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A composition set on the Compose host emits LayoutNodes the way the app's Layout calls do; the
 * host measures, places and draws them into a bitmap, routes a tap to the node under it and
 * recomposes and redraws after a state change.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    static final List<String> events = new ArrayList<>();

    /** Fills its layout with a colour through DrawScope and records the pointer passes it receives. */
    static final class Swatch extends ModifierNodeElement {
        final long color;

        Swatch(long color) {
            this.color = color;
        }

        @Override
        public Modifier.Node create() {
            return new SwatchNode(color);
        }

        @Override
        public void update(Modifier.Node node) {
            ((SwatchNode) node).color = color;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Swatch && ((Swatch) o).color == color;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color);
        }
    }

    static final class SwatchNode extends Modifier.Node implements DrawModifier, PointerInputReceiver {
        long color;

        SwatchNode(long color) {
            this.color = color;
        }

        @Override
        public void draw(ContentDrawScope scope) {
            // The first commit's DrawScope helper, as its drawing lambdas call it: the whole area.
            DrawScope.drawRect$default(scope, color, 0L, 0L, 0.0F, 0, 126);
            scope.drawContent();
        }

        @Override
        public void onPointerEvent(PointerSnapshot event, DispatchPass pass, long bounds) {
            PointerChange change = (PointerChange) event.changes.get(0);
            events.add(pass + " " + event.getType() + " at " + (int) Size.getWidth(change.position) + "," + (int) Size.getHeight(change.position));
        }

        @Override
        public void flushPending() {
        }
    }

    static void layout(Composer composer, MeasurePolicy policy, Modifier modifier, Function2<Composer, Integer, Unit> children) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_MODIFIER, composer, ComposedModifier.materialize(composer, modifier));
        children.invoke(composer, 0);
        composer.endNode();
    }

    @Test
    public void hostLaysOutDrawsAndRoutesATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        // The parent places its child, 40x30 px, at (20, 10).
        MeasurePolicy parent = (scope, measurables, c) -> {
            Placeable child = ((Measurable) measurables.get(0)).measure(Constraints.loosen(c));
            return scope.layout(Constraints.getMaxWidth(c), Constraints.getMaxHeight(c), Collections.emptyMap(), p -> {
                ((Placeable.PlacementScope) p).placeRelative(child, 20, 10);
                return Unit.INSTANCE;
            });
        };
        MeasurePolicy fixed = (scope, measurables, c) -> scope.layout(40, 30, Collections.emptyMap(), p -> Unit.INSTANCE);
        MutableState<Long> color = SnapshotStateKt.mutableStateOf(Color.of(0xFFFF0000L), SnapshotStateKt.structuralEqualityPolicy());
        host.setContent((composer, changed) -> {
            long swatch = color.getValue();
            layout(composer, parent, EmptyModifier.INSTANCE, (c1, ch1) -> {
                layout(c1, fixed, EmptyModifier.INSTANCE.then(new Swatch(swatch)), (c2, ch2) -> Unit.INSTANCE);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Bitmap bitmap = draw(host);
        assertEquals(0xFFFF0000, bitmap.getPixel(25, 15));
        assertEquals(0xFFFF0000, bitmap.getPixel(59, 39));
        assertEquals(0, bitmap.getPixel(61, 15));
        assertEquals(0, bitmap.getPixel(25, 41));

        host.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 90, 70, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 90, 70, 0));
        assertEquals(Collections.emptyList(), events);
        host.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_DOWN, 30, 25, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(0, 140, MotionEvent.ACTION_UP, 30, 25, 0));
        assertEquals(List.of("Initial 1 at 10,15", "Main 1 at 10,15", "Final 1 at 10,15",
                "Initial 2 at 10,15", "Main 2 at 10,15", "Final 2 at 10,15"), events);

        // A state change recomposes on the next frame, and the host draws the new colour.
        color.setValue(Color.of(0xFF00FF00L));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0xFF00FF00, draw(host).getPixel(25, 15));
    }

    /**
     * The app's own OptionPicker: its canvas drawer puts the accent knob on the stored stop, and its
     * pointer-input handler (StopGestureHandler through PointerInputNode) stores the stop tapped.
     */
    @Test
    public void firstCommitPickerDrawsItsKnobAndTakesATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsStore store = new SettingsStore(activity);
        FeatureFlags flags = new FeatureFlags(store);
        ProvidedValue<?>[] locals = {ThemeLocal.LocalTheme.provides(ThemeColors.LIGHT), FeatureFlagsLocal.LOCAL.provides(flags)};
        ComposeHost host = new ComposeHost(activity);
        host.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, (c, ch) -> {
                ComposeWidgets.OptionPicker("Corners", "keyRoundness", KeyboardSettings.keyCornerOptions, "Sharper", "Rounder", null, c, 27702, 32);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The scale spans the 20 dp padded width; its five stops sit 12 dp (the knob's radius) in from its ends.
        float dp = activity.getResources().getDisplayMetrics().density;
        int width = (int) (300 * dp);
        float step = (width - 64 * dp) / 4;
        int accent = Color.toArgb(ThemeColors.LIGHT.accentColor);
        Bitmap bitmap = draw(host, width, (int) (200 * dp));
        int middle = (int) (32 * dp + 2 * step);
        int top = 0;
        while (top < bitmap.getHeight() && bitmap.getPixel(middle, top) != accent) {
            top++;
        }
        // "standard" is stored by default: the knob is on the middle stop, not on the last.
        int y = top + (int) (12 * dp);
        assertEquals(accent, bitmap.getPixel(middle, y));
        int last = (int) (32 * dp + 4 * step);
        assertNotEquals(accent, bitmap.getPixel(last, y));

        host.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, last, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, last, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("rounder", store.getString("keyRoundness"));
        bitmap = draw(host, width, (int) (200 * dp));
        assertEquals(accent, bitmap.getPixel(last, y));
        assertNotEquals(accent, bitmap.getPixel(middle, y));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap draw(View view) {
        return draw(view, 100, 80);
    }

    static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

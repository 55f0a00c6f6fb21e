/*
 * Renders three PreferenceItem rows in a ComposeHost and checks that a tap on the middle row's
 * switch stores its setting and redraws it. Each row's index picks its title and its key from
 * KEYS. The LazyColumn sits inside a CompositionLocalProvider carrying the theme and the
 * FeatureFlags, under a DisposableEffect keyed on the flags. The test then reads pixels from a 320
 * by 200 dp drawing; pixel() turns a row and an offset along its switch into bitmap coordinates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Settings rows (ComposeWidgets.PreferenceItem) as items of a lazy column in the Compose host,
 * with the theme and flags provided and the prefs listener started as the app's header does.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowTest {
    /**
     * Row i stores its switch under KEYS[i], so this order decides which row each key is drawn in.
     */
    static final String[] KEYS = {"autoCapitalization", "autoCorrection", "predictiveText"};

    @Test
    public void tappingARowsSwitchStoresItsSettingAndRedrawsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsStore store = new SettingsStore(activity);
        FeatureFlags flags = new FeatureFlags(store);
        ThemeColors theme = ThemeColors.LIGHT;
        ComposeHost host = new ComposeHost(activity);
        Function4<Object, Integer, Composer, Integer, Unit> row = (scope, index, composer, changed) -> {
            // The titles read Setting 0, Setting 1 and Setting 2.
            ComposeWidgets.PreferenceItem("Setting " + index, KEYS[index], null, composer, 0, 4);
            return Unit.INSTANCE;
        };
        Function1<ListScope, Unit> items = list -> {
            // One item per key, three in all, each drawn by row.
            list.addItems(KEYS.length, null, null, row);
            return Unit.INSTANCE;
        };
        ProvidedValue<?>[] locals = {ThemeLocal.LocalTheme.provides(theme), FeatureFlagsLocal.LOCAL.provides(flags)};
        host.setContent((composer, changed) -> {
            EffectsKt.DisposableEffect(flags, new LambdaBundle(flags, (byte) 10), composer, 0);
            CompositionLocalKt.CompositionLocalProvider(locals, (c, ch) -> {
                LazyDslKt.LazyColumn(EmptyModifier.INSTANCE, items, c, 0, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        idle();

        float dp = activity.getResources().getDisplayMetrics().density;
        // Each row is 56 dp high; its 62x28 dp switch ends 20 dp from the right edge, 14 dp down.
        // The 38 dp knob sits 2 dp in from the track's left end when off, from 22 dp when on.
        Bitmap bitmap = draw(host, dp);
        // Before the tap, row 1 is off: the white knob covers dx 12 and the off track shows at dx
        // 52. Row 2 is already on: the accent track shows at dx 12, and the knob, now spanning 22
        // to 60 dp, covers dx 52.
        assertEquals(Color.toArgb(theme.switchTrackOff), pixel(bitmap, dp, 1, 52));
        assertEquals(Color.toArgb(Color.White), pixel(bitmap, dp, 1, 12));
        assertEquals(Color.toArgb(theme.accentColor), pixel(bitmap, dp, 2, 12));
        assertEquals(Color.toArgb(Color.White), pixel(bitmap, dp, 2, 52));

        // The switch spans 238 to 300 dp, so 320 - 20 - 31 = 269 dp is its middle; 56 + 28 = 84 dp
        // is the middle of row 1.
        float x = (320 - 20 - 31) * dp;
        float y = (56 + 28) * dp;
        host.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        // Only row 1's key changed: row 0 stays false and row 2 stays true.
        assertTrue(store.getBoolean("autoCorrection"));
        assertFalse(store.getBoolean("autoCapitalization"));
        assertTrue(store.getBoolean("predictiveText"));
        bitmap = draw(host, dp);
        // Row 1 now shows row 2's on look, and row 0 still shows the off track at dx 52.
        assertEquals(Color.toArgb(theme.accentColor), pixel(bitmap, dp, 1, 12));
        assertEquals(Color.toArgb(Color.White), pixel(bitmap, dp, 1, 52));
        assertEquals(Color.toArgb(theme.switchTrackOff), pixel(bitmap, dp, 0, 52));
        idle();
    }

    static void idle() {
        // Advances the main looper through 500 ms so composition, layout and touch handling
        // settle.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The pixel on row's switch track, dx dp from the track's left end, on its middle line. */
    static int pixel(Bitmap bitmap, float dp, int row, int dx) {
        // The track's left end is at 320 - 20 - 62 = 238 dp. For example, dx 12 on row 1 reads the
        // bitmap at 250 dp across and 84 dp down, each times the density.
        return bitmap.getPixel((int) ((320 - 20 - 62 + dx) * dp), (int) ((56 * row + 28) * dp));
    }

    static Bitmap draw(View view, float dp) {
        // The view is laid out exactly 320 by 200 dp, tall enough for the three 56 dp rows, 168 dp
        // in all.
        int width = (int) (320 * dp);
        int height = (int) (200 * dp);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

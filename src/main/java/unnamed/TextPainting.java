/*
 * Holds four static composition locals, three seeded with TaggedLambda defaults and one with a
 * ProviderFactory. It also has a composable that draws a text label on a canvas of a given height.
 * The label's Paint and draw lambda are remembered in the composition, and the lambda is rebuilt
 * only when its inputs change.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class TextPainting {
    public static final ProvidableCompositionLocal leadingPainter;
    public static final ProvidableCompositionLocal trailingPainter;
    public static final ProvidableCompositionLocal centerPainter;
    public static final ProvidableCompositionLocal overlayPainter;

    static {
        TaggedLambda leading = new TaggedLambda((byte) 27);
        leadingPainter = CompositionLocalKt.staticCompositionLocalOf(leading);
        TaggedLambda trailing = new TaggedLambda((byte) 28);
        trailingPainter = CompositionLocalKt.staticCompositionLocalOf(trailing);
        TaggedLambda center = new TaggedLambda((byte) 29);
        centerPainter = CompositionLocalKt.staticCompositionLocalOf(center);
        ProviderFactory overlay = new ProviderFactory((byte) 0);
        overlayPainter = CompositionLocalKt.staticCompositionLocalOf(overlay);
    }

    public static final void drawTextLabel(String text, long color, float size, Modifier modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        text.getClass();
        composer.startRestartGroup(-2086024002);
        int dirty;
        // When the caller leaves a parameter's bits at zero, the composer is asked, and either the
        // changed value (4, 32, 256, 2048, 16384) or the same value (2, 16, 128, 1024, 8192) is
        // set.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both of its bits set and is replaced inside the body: the
            // modifier by EmptyModifier and the stroke width by 1.75.
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int strokeDefault = defaults & 0x10;
        if (strokeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(strokeWidth) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and each parameter's low bit; 9362 is 0x2492, reached when all five
        // parameters were reported the same, which lets the composer skip.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            if (strokeDefault != 0) {
                strokeWidth = 1.75F;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Created once per call site with flag 1, Paint.ANTI_ALIAS_FLAG, and kept across
                // recompositions; the two remembered slots must be read in this order every time.
                remembered = new Paint(1);
                composer.updateRememberedValue(remembered);
            }
            Paint paint = (Paint) remembered;
            Modifier sized = SizeModifiers.height(actualModifier, size);
            // The drawer depends on paint, color, text and stroke width; size is left out because
            // it only feeds the height modifier.
            boolean invalid = composer.changedInstance(paint) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | (dirty & 0xe000) == 16384;
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                drawer = new PaintDrawer(paint, color, text, strokeWidth);
                composer.updateRememberedValue(drawer);
            }
            Canvases.canvas(sized, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope re-invokes the label with these arguments when it must recompose on its
        // own.
        if (scope != null) {
            scope.updateScope(new TextLabelRecompose(text, color, size, actualModifier, strokeWidth, changed, defaults));
        }
    }
}

package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

public abstract class TextPainting {
    public static final ConfigEntry leadingPainter;
    public static final ConfigEntry trailingPainter;
    public static final ConfigEntry centerPainter;
    public static final ConfigEntry overlayPainter;

    static {
        TaggedLambda leading = new TaggedLambda((byte) 27);
        leadingPainter = new ConfigEntry(leading, (byte) 1);
        TaggedLambda trailing = new TaggedLambda((byte) 28);
        trailingPainter = new ConfigEntry(trailing, (byte) 1);
        TaggedLambda center = new TaggedLambda((byte) 29);
        centerPainter = new ConfigEntry(center, (byte) 1);
        ProviderFactory overlay = new ProviderFactory((byte) 0);
        overlayPainter = new ConfigEntry(overlay, (byte) 0);
    }

    /**
     * Draws text on a canvas of height size. Bit 3 of defaults selects the default modifier, and
     * bit 4 selects a stroke width of 1.75.
     */
    public static final void drawTextLabel(String text, long color, float size, ModifierChain modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        text.getClass();
        composer.startRestartGroup(-2086024002);
        int dirty;
        // Each parameter has a slot in changed: text 0x6, color 0x30, size 0x180, modifier 0xc00,
        // stroke 0x6000. A zero slot means the caller did not know, so the composer is asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(size) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        ModifierChain actualModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter sets both bits of its slot, so it never triggers the rebuild
            // below.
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
            dirty |= composer.changedFloat(strokeWidth) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reads "unchanged", which together gives 0x2492,
        // and bit 0 does not force execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = ZeroUnit.INSTANCE;
            }
            if (strokeDefault != 0) {
                strokeWidth = 1.75F;
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                // Paint flag 1 enables anti-aliasing. The paint is created once and reused across
                // recompositions.
                remembered = new Paint(1);
                composer.updateRememberedValue(remembered);
            }
            Paint paint = (Paint) remembered;
            ModifierChain sized = SizeModifiers.height(actualModifier, size);
            // The drawer is rebuilt when text, color or stroke width changed, or the paint
            // instance differs. Size only affects the height modifier.
            boolean invalid = composer.changedInstance(paint) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | (dirty & 0xe000) == 16384;
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                drawer = new PaintDrawer(paint, color, text, strokeWidth);
                composer.updateRememberedValue(drawer);
            }
            RememberHelpers.canvas(sized, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart calls again with the captured arguments and the original defaults mask.
            scope.updateBlock = new TextLabelRecompose(text, color, size, actualModifier, strokeWidth, changed, defaults);
        }
    }
}

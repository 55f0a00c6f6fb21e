package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose UI's TextMeasurer: lays text out outside composition, for drawing on a canvas. */
public final class TextMeasurer {
    public final Density density;
    public final LayoutDirection layoutDirection;

    public TextMeasurer(Density density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /** A measurer in the composition's density and layout direction, kept while they stay. */
    public static TextMeasurer rememberTextMeasurer(Composer composer) {
        Density density = composer.consume(CompositionLocals.LocalDensity);
        LayoutDirection layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection);
        boolean changed = composer.changed(density) | composer.changed(layoutDirection);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new TextMeasurer(density, layoutDirection);
            composer.updateRememberedValue(remembered);
        }
        return (TextMeasurer) remembered;
    }

    /**
     * text in style, wrapped within constraints; mask is the Kotlin default mask of measure (bit 6
     * constraints: unbounded; bit 7 layoutDirection: the measurer's).
     */
    public static TextLayoutResult measureText(TextMeasurer measurer, String text, TextStyle style, long constraints,
            LayoutDirection layoutDirection, int mask) {
        long within = (mask & 64) != 0 ? Constraints.of(0, Constraints.INFINITY, 0, Constraints.INFINITY) : constraints;
        LayoutDirection direction = (mask & 128) != 0 || layoutDirection == null ? measurer.layoutDirection : layoutDirection;
        return new TextLayoutResult(TextElement.layOut(text, style, measurer.density, direction, within, false, true, Integer.MAX_VALUE));
    }
}

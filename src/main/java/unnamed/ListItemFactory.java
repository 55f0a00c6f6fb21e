package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ListItemFactory extends Function {
    /**
     * ComputerListScreen calls this with a fixed integer as the last argument for each row.
     */
    Object b(String title, String icon, Color color, Boolean selected, Object onClick, Composer composer, Integer changed);

    /**
     * A tile of the keyboard's "more" view (ScreenContent kind 1), width dp wide: a rounded square in the
     * palette's colour (its dark one on a dark keyboard), ringed while selected, holding the icon, over
     * the title; a tap on either calls onClick. symbol names the tile's symbol for what it shows. Bit 5 of defaults
     * leaves selected out (false).
     */
    static void tile(String title, String symbol, Palette palette, float width, Function0 onClick, boolean selected, Function2 icon,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1376526053);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        boolean ringed = (defaults & 32) == 0 && selected;
        long fill = Color.luminance(colors.background) < 0.5F ? palette.dark : palette.light;
        Modifier square = ModifierOps.background(ModifierOps.clip(SizeModifiers.rectSize(EmptyModifier.INSTANCE, width, 52.0F), RoundedShapes.rounded(14.0F)),
                fill, RoundedShapes.rounded(14.0F));
        Modifier face = ringed ? ModifierExtras.border(square, 2.0F, new SolidBrush(colors.accent), RoundedShapes.rounded(14.0F)) : square;
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer column = (Composer) c;
            LayoutKt.Layout(icon, face, BoxLayout.measurePolicy(Layouts.CENTER, false), column, 0);
            // The title, centred under the tile, on two lines at most (a word on one), ends in an ellipsis where it is cut.
            TextComposables.Text(title, SizeModifiers.width(EmptyModifier.INSTANCE, width), colors.text, TextSizes.CAPTION, null, null, 0L,
                    new TextAlignment(3), 0L, 2, true, title.indexOf(' ') < 0 ? 1 : 2, 0, null, false, column, 0, 0, 246896);
            return Unit.INSTANCE;
        }, ModifierOps.clickable(SizeModifiers.width(EmptyModifier.INSTANCE, width), true, symbol, onClick, 0),
                ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_CENTER, composer, 0), composer, 0);
        composer.endReplaceGroup();
    }
}

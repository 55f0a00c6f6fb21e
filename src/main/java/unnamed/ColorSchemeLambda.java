/*
 * Draws a small rounded key cap for kind 2, filled with the scheme's key colour and showing "Aa"
 * in its key-text colour. It works as a composable lambda that takes a Composer and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The keyboard's colours as an icon, by kind: 2 the "more" view's Theme tile, a key cap with "Aa" in the keys' colours. */
public final class ColorSchemeLambda implements Function2 {
    public final ColorScheme colors;
    public final byte kind;

    public ColorSchemeLambda(ColorScheme colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only kind 2 is handled; any other kind throws rather than drawing nothing.
        if (kind != 2) {
            throw new IllegalStateException("ColorSchemeLambda kind " + kind);
        }
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Runs the body unless the low two changed bits equal 2 and the composer may skip; a
        // skipped group is closed by skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The background comes before the padding in the chain, so the 6 dp rounded fill also
            // covers the 8 by 3 dp padding around the text.
            Modifier cap = Paddings.paddingSymmetric(ModifierOps.background(EmptyModifier.INSTANCE, colors.keyFill, RoundedShapes.rounded(6.0F)), 8.0F, 3.0F);
            LayoutKt.Layout((Function2) (c, ignored) -> {
                TextComposables.Text("Aa", null, colors.keyText, TextSizes.SUBTITLE, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, false,
                        (Composer) c, 0, 0, 253936);
                return Unit.INSTANCE;
            }, cap, BoxLayout.measurePolicy(Layouts.CENTER, false), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

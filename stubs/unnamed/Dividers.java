package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for material3's HorizontalDivider: a full-width line of the given thickness and colour (0 is a hairline, drawn 1 dp). */
public final class Dividers {
    private Dividers() {
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), thickness == 0.0F ? 1.0F : thickness),
                color, EdgeOutline.RectangleShape), composer, 0);
    }
}

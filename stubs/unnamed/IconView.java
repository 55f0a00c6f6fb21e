package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for material's Icon(imageVector, contentDescription, modifier, tint): the vector in
 * tint at the modifier's size, the vector's default size where the modifier sets none. Mask bit 4
 * leaves the modifier at its default. No semantics.
 */
public final class IconView {
    private IconView() {
    }

    public static void draw(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-126890956);
        BoxLayout.emptyBox(((defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier).then(new VectorPaint(imageVector, tint)), composer, 0);
        composer.endReplaceGroup();
    }
}

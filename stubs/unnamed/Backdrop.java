package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the glass backdrop surface the app draws its bars and round buttons with (its
 * library is not served here): the content is clipped to the shape over a fill of the theme's
 * surface colour, or of surfaceColor when one is given, and an outline of the theme's border
 * colour. The backdrop to sample (a Function0), the interactive flag and the tint are not drawn:
 * the stand-in has no blur. The int arguments are the changed flags and the Kotlin default mask.
 */
public final class Backdrop {
    private Backdrop() {
    }

    /**
     * The backdrop handle the bars sample (rememberLayerBackdrop): with no blur here, it gives the
     * colour behind the bars, the theme's background as it was when first remembered.
     */
    public static Function0 rememberBackdrop(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            long background = ThemeLocal.currentTheme(composer).backgroundColor;
            remembered = (Function0) () -> new Color(background);
            composer.updateRememberedValue(remembered);
        }
        return (Function0) remembered;
    }

    public static Modifier apply(Modifier modifier, AnimationSpecFactory shape, Function0 backdrop, boolean interactive, long tint,
            long surfaceColor, Composer composer, int changed, int mask) {
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        long fill = (mask & 16) != 0 || !Color.isSpecified(surfaceColor) ? theme.surface : surfaceColor;
        Modifier outlined = ModifierExtras.border(modifier, 0.5F, new SolidBrush(theme.borderColor), shape);
        return ModifierOps.clip(ModifierOps.background(outlined, fill, shape), shape);
    }
}

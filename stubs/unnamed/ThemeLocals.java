/*
 * Supplies the colour scheme, light unless provided, and the colour a token key names.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for material3's LocalColorScheme and its token lookup (ColorScheme.fromToken). */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<TokenValues> tokenValues = CompositionLocalKt.staticCompositionLocalOf(() -> TokenValues.LIGHT);

    private ThemeLocals() {
    }

    public static long colorOf(TokenValues scheme, TokenValues.Key key) {
        switch (key) {
            case ON_SURFACE:
                return scheme.onSurface;
            default:
                return scheme.onSurfaceVariant;
        }
    }
}

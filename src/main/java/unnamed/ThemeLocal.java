package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
/**
 * Holds LocalTheme, whose default comes from SupplierLambdas; currentTheme reads the ThemeColors
 * that composer resolves for it.
 */
public abstract class ThemeLocal {
    public static final ProvidableCompositionLocal LocalTheme;

    static {
        SupplierLambdas defaultProvider = new SupplierLambdas((byte) 26);
        LocalTheme = CompositionLocalKt.staticCompositionLocalOf(defaultProvider);
    }

    public static final ThemeColors currentTheme(Composer composer) {
        return (ThemeColors) composer.consume(LocalTheme);
    }
}

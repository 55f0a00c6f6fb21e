package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
/**
 * Holds LocalTheme, whose default comes from SupplierLambdas; currentTheme reads the StyleInfo
 * that composer resolves for it.
 */
public abstract class ThemeLocal {
    public static final ProvidableCompositionLocal LocalTheme;

    static {
        SupplierLambdas defaultProvider = new SupplierLambdas((byte) 26);
        LocalTheme = CompositionLocalKt.staticCompositionLocalOf(defaultProvider);
    }

    public static final StyleInfo currentTheme(Composer composer) {
        return (StyleInfo) composer.consume(LocalTheme);
    }
}

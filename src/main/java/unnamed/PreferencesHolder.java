/*
 * Exposes a static Compose CompositionLocal whose default comes from a ProviderFactory made with
 * 3; changing a provided value recomposes all provided content.
 */
package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
    public abstract class PreferencesHolder {
    public static final ProvidableCompositionLocal settings;

    static {
        ProviderFactory providerFactory = new ProviderFactory((byte) 3);

        settings = CompositionLocalKt.staticCompositionLocalOf(providerFactory);
    }
}

/*
 * Exposes a static composition local whose default value comes from a ProviderFactory built with
 * kind 15. Because it is static, providing a new value recomposes the whole provided subtree, not
 * only the readers.
 */
package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
public abstract class ConfigHolder {
    public static final ProvidableCompositionLocal DEFAULT_CONFIG;

    static {
        ProviderFactory byteConfig = new ProviderFactory((byte) 15);
        DEFAULT_CONFIG = CompositionLocalKt.staticCompositionLocalOf(byteConfig);
    }
}

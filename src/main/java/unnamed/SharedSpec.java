/*
 * Static composition local with a ProviderFactory default; providing a new value recomposes all
 * content below it.
 */
package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
public abstract class SharedSpec {
    public static final ProvidableCompositionLocal defaultSpec = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory((byte) 1));
}

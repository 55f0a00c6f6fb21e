/*
 * Exposes a static Compose CompositionLocal whose default comes from a SettingsBuilder made with
 * 23; changing a provided value recomposes all provided content.
 */
package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
    public abstract class SettingsHolder {
        public static final ProvidableCompositionLocal settings;

        static {
            SettingsBuilder builder = new SettingsBuilder((byte) 23);
            settings = CompositionLocalKt.staticCompositionLocalOf(builder);
        }
}

package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for Compose UI's Android composition locals (LocalContext, LocalDensity,
 * LocalLayoutDirection, LocalView, LocalConfiguration, LocalLifecycleOwner,
 * LocalSoftwareKeyboardController), provided by ComposeHost around its
 * content; reading one outside a host fails as in Compose.
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Context> LocalContext = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalContext"));
    public static final ProvidableCompositionLocal<Density> LocalDensity = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalDensity"));
    public static final ProvidableCompositionLocal<LayoutDirection> LocalLayoutDirection = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalLayoutDirection"));
    public static final ProvidableCompositionLocal<View> LocalView = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalView"));
    public static final ProvidableCompositionLocal<LifecycleOwner> LocalLifecycleOwner = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalLifecycleOwner"));
    public static final ProvidableCompositionLocal<SoftwareKeyboardController> LocalSoftwareKeyboardController = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    /**
     * LocalConfiguration is static here; in Compose it is a dynamic compositionLocalOf with
     * neverEqualPolicy, so a new configuration recomposes only its readers rather than the whole
     * provided content.
     */
    public static final ProvidableCompositionLocal<Configuration> LocalConfiguration = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalConfiguration"));

    private CompositionLocals() {
    }

    private static <T> T missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}

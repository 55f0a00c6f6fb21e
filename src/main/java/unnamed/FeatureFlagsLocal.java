package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The FeatureFlags of the settings screens, provided by UiComponents around their content.
 */
public final class FeatureFlagsLocal {
    public static final ProvidableCompositionLocal<FeatureFlags> LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalFeatureFlags not present");
    });

    private FeatureFlagsLocal() {
    }
}

package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition locals the keyboard's panels read, provided by PanelHost: the panels' colours,
 * the service as InputHost, and the action that opens a popup session (a SessionOptions) over the
 * panels.
 */
public final class KeyboardTheme {
    public static final ProvidableCompositionLocal LocalColors = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No panel colours provided");
    });
    public static final ProvidableCompositionLocal LocalHost = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No input host provided");
    });
    public static final ProvidableCompositionLocal LocalAction = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No popup action provided");
    });

    private KeyboardTheme() {
    }
}

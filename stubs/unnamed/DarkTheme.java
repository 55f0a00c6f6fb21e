package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;

/** Stand-in for foundation's isSystemInDarkTheme(): whether LocalConfiguration is in night mode. */
public final class DarkTheme {
    private DarkTheme() {
    }

    public static boolean isSystemInDarkTheme(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(CompositionLocals.LocalConfiguration);
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

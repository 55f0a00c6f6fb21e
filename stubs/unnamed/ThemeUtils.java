package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose foundation's isSystemInDarkTheme: the night mode of the composition's context. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean isDarkTheme(Composer composer) {
        return FileUtil.isDarkMode((Context) composer.consume(CompositionLocals.LocalContext));
    }
}

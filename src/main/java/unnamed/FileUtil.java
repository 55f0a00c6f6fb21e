package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The app's own helpers that the service and Core call through FileUtil.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** Whether the context's configuration is in night mode. */
    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}

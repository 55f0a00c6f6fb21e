package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidX activity's EdgeToEdgeImpl (AndroidX activity is not served here): lays a
 * window out behind its system bars, with bar colours and light or dark bar icons for the styles,
 * and (apply) lets it draw into the display cutout.
 */
public interface EdgeMode {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void apply(Window window);
}

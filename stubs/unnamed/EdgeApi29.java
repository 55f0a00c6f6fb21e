package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidX activity's edge-to-edge from API 29 (AndroidX activity is not served here):
 * transparent bars for styles that follow the system; the system keeps the navigation bar readable
 * and leaves the status bar as it is.
 */
public class EdgeApi29 extends EdgeToEdge {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window, view);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        WindowStyler styler = styler(window);
        styler.setLightStatusBars(!statusBarIsDark);
        styler.setLightNavigationBars(!navigationBarIsDark);
    }
}

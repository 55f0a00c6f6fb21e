package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidX activity's edge-to-edge from API 35 (AndroidX activity is not served here):
 * windows are edge to edge and the bars transparent by themselves, so only contrast and bar icons
 * are set.
 */
public class EdgeApi35 extends EdgeApi30 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window, view);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        WindowStyler styler = styler(window);
        styler.setLightStatusBars(!statusBarIsDark);
        styler.setLightNavigationBars(!navigationBarIsDark);
    }
}

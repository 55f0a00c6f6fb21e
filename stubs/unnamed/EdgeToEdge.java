package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for AndroidX activity's edge-to-edge before API 29 (AndroidX activity is not served
 * here): the content goes behind the bars, which take the style's scrim for light or dark mode,
 * with icons dark on a light bar; from API 28 short-edge cutouts are drawn into. EdgeApi29/30/35 follow.
 */
public class EdgeToEdge implements EdgeMode {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window, view);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        WindowStyler styler = styler(window);
        styler.setLightStatusBars(!statusBarIsDark);
        styler.setLightNavigationBars(!navigationBarIsDark);
    }

    @Override
    public void apply(Window window) {
        // Cutout modes exist from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public void layOutBehindBars(Window window, View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public WindowStyler styler(Window window) {
        return new WindowStylerLegacy(window);
    }
}

package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for AndroidX core's WindowInsetsControllerCompat from API 30 (AndroidX core is not
 * served here): light bars through the window's insets controller.
 */
public final class WindowStylerApi30 extends SystemBarsController {
    public WindowStylerApi30(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        SystemBarFlags.setAppearance(window, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        SystemBarFlags.setAppearance(window, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}

package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for AndroidX core's system-bar appearance helpers (AndroidX core is not served here):
 * sets or clears one light-bar appearance bit through the window's insets controller. The status
 * and navigation entry points take the caller's flag value, where 0 means dark icons.
 */
public final class SystemBarFlags {
    private SystemBarFlags() {
    }

    public static void setAppearance(Window window, int bit, boolean on) {
        window.getInsetsController().setSystemBarsAppearance(on ? bit : 0, bit);
    }

    public static void applyStatusFlags(Window window, int flags) {
        setAppearance(window, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, flags != 0);
    }

    public static void applyNavigationFlags(Window window, int flags) {
        setAppearance(window, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, flags != 0);
    }
}

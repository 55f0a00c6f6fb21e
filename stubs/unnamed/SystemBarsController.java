package unnamed;

import android.view.Window;

/**
 * Stand-in for AndroidX core's window-backed WindowInsetsControllerCompat (AndroidX core is not
 * served here): the window whose bars are styled.
 */
public abstract class SystemBarsController extends WindowStyler {
    public final Window window;

    public SystemBarsController(Window window) {
        this.window = window;
    }
}

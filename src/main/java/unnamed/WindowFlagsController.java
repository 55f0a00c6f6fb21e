/*
 * Switches light status bar and navigation bar appearance by passing a flag value to
 * SystemBarFlags: 16 for the status bar or 8 for navigation when light, or 0 otherwise.
 */
package unnamed;

import android.view.Window;

public final class WindowFlagsController extends SystemBarsController {
    @Override
    public final void setLightStatusBars(boolean z) {
        SystemBarFlags.applyStatusFlags(this.window, (z ? 16 : 0));
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        SystemBarFlags.applyNavigationFlags(this.window, (z ? 8 : 0));
    }

    public WindowFlagsController(Window window) {
        super(window);
    }
}

package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for AndroidX activity's edge-to-edge from API 30 (AndroidX activity is not served here):
 * the window stops fitting the system windows, bar icons go through the insets controller, and
 * every cutout is drawn into.
 */
public class EdgeApi30 extends EdgeApi29 {
    @Override
    public void layOutBehindBars(Window window, View view) {
        window.setDecorFitsSystemWindows(false);
    }

    @Override
    public WindowStyler styler(Window window) {
        return new WindowStylerApi30(window);
    }

    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

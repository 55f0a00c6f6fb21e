package unnamed;

import android.view.View;

/**
 * View helpers of the keyboard service.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Sets the view's window-insets listener and asks for the insets to be dispatched again. */
    public static void attach(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}

package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for AndroidX activity's enableEdgeToEdge step (AndroidX activity is not served here):
 * reads light or dark mode for each bar's style from the view's resources and sets the activity's
 * window up for it. EdgeView runs it again when the configuration changes.
 */
public final class EdgeSetup implements Runnable {
    public final EdgeMode mode;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final byte kind;

    public EdgeSetup(EdgeMode mode, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Activity activity, View view, byte kind) {
        this.mode = mode;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = (Boolean) statusBarStyle.detectDarkMode.invoke(view.getResources());
        boolean navigationBarIsDark = (Boolean) navigationBarStyle.detectDarkMode.invoke(view.getResources());
        mode.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
    }
}

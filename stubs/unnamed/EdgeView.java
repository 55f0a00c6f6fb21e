package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Stand-in for AndroidX activity's hidden edge-to-edge view (AndroidX activity is not served
 * here): a gone view in the decor that runs the edge-to-edge setup again on a configuration change,
 * so bar icons follow a switch between light and dark mode.
 */
public final class EdgeView extends View {
    public final Runnable setup;

    public EdgeView(Runnable setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}

package unnamed;

import android.view.WindowInsets;

/** Stand-in for AndroidX core's WindowInsetsCompat: the platform insets behind its impl. */
public final class WindowInsetsHolder {
    public final WindowInsetsBase impl;

    public WindowInsetsHolder(WindowInsets insets) {
        this.impl = new CutoutWindowInsets(this, insets);
    }
}

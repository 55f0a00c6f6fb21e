package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Stand-in for AndroidX core's outlined platform call that sets the insets of a type on a WindowInsets.Builder. */
public final class ValueStore {
    private ValueStore() {
    }

    public static void set(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}

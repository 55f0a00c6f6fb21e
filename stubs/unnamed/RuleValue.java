package unnamed;

import android.graphics.Insets;

/** Stand-in for AndroidX core's Insets as ValueSetAction reads it: the platform Insets it stands for. */
public final class RuleValue {
    public final Insets insets;

    public RuleValue(Insets insets) {
        this.insets = insets;
    }

    public Insets raw() {
        return insets;
    }
}

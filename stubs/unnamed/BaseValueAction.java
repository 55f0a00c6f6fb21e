package unnamed;

import android.view.WindowInsets;

/**
 * Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl: the platform builder (target) that
 * a ValueSetAction sets the insets of each type on, empty or from a WindowInsetsHolder's insets.
 */
public abstract class BaseValueAction {
    public final WindowInsets.Builder target;

    public BaseValueAction() {
        this.target = new WindowInsets.Builder();
    }

    public BaseValueAction(WindowInsetsHolder source) {
        this.target = new WindowInsets.Builder(source.impl.platformInsets);
    }

    public abstract void applyValue(int type, RuleValue value);
}

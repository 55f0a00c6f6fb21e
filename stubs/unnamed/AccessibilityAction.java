package unnamed;

import kotlin.Function;

/** Stand-in for Compose UI's AccessibilityAction: the function a semantics action runs. */
public final class AccessibilityAction {
    public final Function<Boolean> action;

    public AccessibilityAction(Function<Boolean> action) {
        this.action = action;
    }
}

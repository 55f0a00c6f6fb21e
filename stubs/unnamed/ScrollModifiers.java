package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for foundation's rememberScrollState, Modifier.verticalScroll and horizontalScroll; a
 * reversed vertical scroll shows its content's end at 0 (the scroll position counts from there).
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** A ScrollState at 0, kept across recompositions. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled, false);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean reverseScrolling) {
        return modifier.then(new ScrollElement(state, true, enabled, reverseScrolling));
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, false, enabled, false));
    }
}

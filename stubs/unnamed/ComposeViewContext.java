package unnamed;

import androidx.compose.runtime.Recomposer;

/**
 * Stand-in for the context ComposeViews.composeInto shares between the compose views of a
 * window: the Recomposer they compose with, and how many views use it.
 */
public final class ComposeViewContext {
    private final Recomposer recomposer;
    private int useCount;

    public ComposeViewContext(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    public Recomposer getRecomposer() {
        return recomposer;
    }

    public void incrementUseCount() {
        useCount++;
    }

    public int getUseCount() {
        return useCount;
    }
}

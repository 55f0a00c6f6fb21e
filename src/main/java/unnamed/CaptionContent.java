/*
 * Shows the "Most often in" stat tile for the app held in app, inside a Compose group that can be
 * skipped on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The dictations card's tile naming the app dictated into most often. */
public final class CaptionContent implements Function2 {
    public final String app;

    public CaptionContent(String app) {
        this.app = app;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the changed bits report no change and the composer allows skipping;
        // otherwise it skips the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The mask 60 marks the four null arguments as left at their defaults.
            StatTiles.statTile("Most often in", this.app, null, null, null, null, composer, 6, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

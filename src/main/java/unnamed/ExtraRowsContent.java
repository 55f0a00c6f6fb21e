/*
 * Draws one stat tile labelled "Dictations" whose value is the size of records, formatted by
 * Formatters.formatCount.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The dictations card's tile with how many dictations with text the card counts. */
public final class ExtraRowsContent implements Function2 {
    public final List records;

    public ExtraRowsContent(List records) {
        this.records = records;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2, which Compose uses for a call
        // it may skip; when skipped, the group ends at once and the tile drawn before stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            StatTiles.statTile("Dictations", Formatters.formatCount(this.records.size()), null, null, null, null, composer, 6, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

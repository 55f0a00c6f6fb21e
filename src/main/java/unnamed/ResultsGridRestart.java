/*
 * Keeps the suggestions, column count, cell size and query of one resultsGrid call, so that
 * Compose can recompose just that grid by calling invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of GifPickerUi.resultsGrid: runs it again with the same arguments and the caller's original changed bits.
 */
public final class ResultsGridRestart implements Function2 {
    public final Suggestions suggestions;
    public final int columns;
    public final float cellSize;
    public final String query;
    public final int changed;


    public ResultsGridRestart(Suggestions suggestions, int columns, float cellSize, String query, int changed) {
        this.suggestions = suggestions;
        this.columns = columns;
        this.cellSize = cellSize;
        this.query = query;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed forces resultsGrid to run its body rather than skip;
        // updateChangedFlags converts the stored bits for a call started from this restart scope.
        GifPickerUi.resultsGrid(this.suggestions, this.columns, this.cellSize, this.query, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

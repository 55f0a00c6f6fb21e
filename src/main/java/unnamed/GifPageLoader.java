package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The GIF grid's effect: once the grid is scrolled to its end, the next page of what is shown is
 * fetched (Suggestions.more fetches only when there is one and no fetch runs).
 */
public final class GifPageLoader implements Function2 {
    public final Suggestions suggestions;
    public final State atEnd;

    public GifPageLoader(Suggestions suggestions, State atEnd) {
        this.suggestions = suggestions;
        this.atEnd = atEnd;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        if ((Boolean) this.atEnd.getValue()) {
            this.suggestions.more();
        }
        return Unit.INSTANCE;
    }
}

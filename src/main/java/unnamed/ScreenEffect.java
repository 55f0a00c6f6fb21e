package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's effect on a link just confirmed (args, the PendingComputer MainActivity holds):
 * opens the Stats tab, closes any detail page and shows the computer's stats there (added holds its
 * name). With no pending link it does nothing. It runs to its end without suspending.
 */
public final class ScreenEffect implements Function2 {
    public final PendingComputer args;
    public final MutableState added;
    public final IndexState indexState;
    public final MutableState page;
    public final Continuation completion;

    public ScreenEffect(PendingComputer args, MutableState added, IndexState indexState, MutableState page, Continuation completion) {
        this.args = args;
        this.added = added;
        this.indexState = indexState;
        this.page = page;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (args != null) {
            indexState.select(Tab.STATS.ordinal());
            page.setValue(null);
            added.setValue(args.name);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The body of ComposeWidgets.ListScreen (kind 2): its items in a lazy column scrolled by the screen's list state. */
public final class ListContentLambda implements Function2 {
    public final ListScrollState scrollState;
    public final Function1 listContent;
    public final byte kind;

    public ListContentLambda(ListScrollState scrollState, Function1 listContent, byte kind) {
        this.scrollState = scrollState;
        this.listContent = listContent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only the state and the content are given: 0x1fd leaves every other parameter at its default.
            LazyDslKt.LazyColumn(EmptyModifier.INSTANCE, scrollState, null, false, null, null, null, true, null, listContent, composer, 0, 0x1fd);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

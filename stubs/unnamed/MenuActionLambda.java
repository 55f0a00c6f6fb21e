package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A text context menu item's click (kind 25): runs the action, then closes the menu unless the
 * close check says otherwise. The click is given the menu's close action.
 */
public final class MenuActionLambda implements Function1 {
    public final Function0 action;
    public final Function0 closeCheck;
    public final byte kind;

    public MenuActionLambda(Function0 action, Function0 closeCheck, byte kind) {
        this.action = action;
        this.closeCheck = closeCheck;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object close) {
        this.action.invoke();
        if ((this.closeCheck == null || (Boolean) this.closeCheck.invoke()) && close instanceof Function0) {
            ((Function0) close).invoke();
        }
        return Unit.INSTANCE;
    }
}

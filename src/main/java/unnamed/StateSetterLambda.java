package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts what it is given into a state: the home card's field callback (kind 18), whether the
 * try-it field has the focus, which shows the header's Done button; the chat's tapped photo (kind
 * 7), which shows the chat's action bar; a link text's bounds as last drawn (kind 12), where its
 * link menu opens.
 */
public final class StateSetterLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

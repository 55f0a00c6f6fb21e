package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home card's field callback (kind 18): whether the try-it field has the focus goes into the
 * card's state, which shows the header's Done button.
 */
public final class StateSetterLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focused) {
        state.setValue((Boolean) focused);
        return Unit.INSTANCE;
    }
}

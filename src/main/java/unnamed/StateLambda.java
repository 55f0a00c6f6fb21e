package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on a remembered state, picked by kind: 6 empties it (closes the chat's action bar), 7
 * runs the function the state holds (a drag's latest onDragEnd), 26 opens a selection sheet, 27
 * closes it.
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("unknown state kind " + kind);
        }
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action that sets a remembered Boolean state, picked by kind: 9 and 11 open a clip's action
 * menu (a long press on the chip or the card), 10 and 12 close it again (the menu dismissed), 28
 * opens the add dialog of a source kind, 29 clears the pending confirmation of the privacy screen
 * (the dialog dismissed).
 */
public final class AddWordAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public AddWordAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
            case 11:
            case 28:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 29:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("unknown action kind " + kind);
        }
    }
}

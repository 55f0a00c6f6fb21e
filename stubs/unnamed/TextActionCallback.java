package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the suspend block of a text field's clipboard menu item, by kind: 1 cut, 2 copy,
 * 3 paste. It is invoked with its continuation and finishes without suspending.
 */
public final class TextActionCallback implements Function1 {
    public final TextFieldState state;
    public final Object continuation;
    public final byte kind;

    public TextActionCallback(TextFieldState state, Object continuation, byte kind) {
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (this.kind) {
            case 1:
                this.state.cut();
                break;
            case 2:
                this.state.copy();
                break;
            default:
                this.state.paste();
                break;
        }
        return Unit.INSTANCE;
    }
}

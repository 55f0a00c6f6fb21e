package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's text field update and keyboard-action callbacks: invoked with a new
 * value it passes it on; handlers.imeHandler runs the field's IME action.
 */
public final class TextUpdateCallback implements Function1 {
    public final Function1 onValueChange;
    public final Handlers handlers;

    public TextUpdateCallback(Function1 onValueChange, ImeHandler imeHandler) {
        this.onValueChange = onValueChange;
        this.handlers = new Handlers(imeHandler);
    }

    @Override
    public final Object invoke(Object value) {
        this.onValueChange.invoke(value);
        return Unit.INSTANCE;
    }

    /** Runs an IME action (an EditorInfo IME_ACTION_ value); true when it was taken. */
    public interface ImeHandler {
        boolean performImeAction(int imeAction);
    }

    public static final class Handlers {
        public final ImeHandler imeHandler;

        public Handlers(ImeHandler imeHandler) {
            this.imeHandler = imeHandler;
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Done button beside a focused text field: it hides the soft keyboard (when the screen has a
 * keyboard controller).
 */
public final class DoneClickLambda implements Function0 {
    public final SoftwareKeyboardController controller;
    public final byte kind;

    public DoneClickLambda(SoftwareKeyboardController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.controller != null) {
            this.controller.hide();
        }
        return Unit.INSTANCE;
    }
}

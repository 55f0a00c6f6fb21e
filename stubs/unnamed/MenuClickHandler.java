package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text field menu item's parts, by kind: 0 whether the menu closes after Select All (when the
 * whole text is selected), 1 Select All itself, 2 Autofill, which the stand-in has no service
 * for and leaves the field as it is.
 */
public final class MenuClickHandler implements Function0 {
    public final TextFieldState state;
    public final byte kind;

    public MenuClickHandler(TextFieldState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextFieldValue value = this.state.value();
                return TextRange2.length(value.selection) == value.text.text.length();
            case 1:
                this.state.selectAll();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The word editor's Delete Word (kind 1): the word is removed, then the editor is closed. */
public final class DeleteWordAction implements Function0 {
    public final Function0 onRemove;
    public final Function0 editToggle;
    public final byte kind;

    public DeleteWordAction(Function0 onRemove, Function0 editToggle, byte kind) {
        this.onRemove = onRemove;
        this.editToggle = editToggle;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onRemove.invoke();
        editToggle.invoke();
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0, DragHandler's start: once a press has been held, what it holds is marked as held in
 * dragState (true) and onDrag gets where it is held (an Offset).
 */
public final class DragStartLambda implements Function1 {
    public final Function1 onDrag;
    public final MutableState dragState;
    public final byte kind;

    public DragStartLambda(Function1 onDrag, MutableState dragState, byte kind) {
        this.onDrag = onDrag;
        this.dragState = dragState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset) {
        if (kind != 0) throw new IllegalStateException("DragStartLambda kind " + kind);
        dragState.setValue(Boolean.TRUE);
        onDrag.invoke(offset);
        return Unit.INSTANCE;
    }
}

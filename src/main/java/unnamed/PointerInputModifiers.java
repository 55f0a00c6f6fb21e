package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputModifiers {
    public static final PointerSnapshot DEFAULT_KEY = new PointerSnapshot(CollectionsKt.emptyList(), null);

    /**
     * Each overload adds one SuspendPointerInputElement to the modifier chain, passing the given keys and null in
     * place of the missing ones.
     */
    public static final Modifier pointerInput(Modifier modifier, Object key1, Object key2, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new SuspendPointerInputElement(key1, key2, null, pointerInputEventHandler));
    }

    public static final Modifier pointerInput(Modifier modifier, Object key1, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new SuspendPointerInputElement(key1, null, null, pointerInputEventHandler));
    }
}

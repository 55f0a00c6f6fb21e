package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final r02 DEFAULT_KEY = new r02(kg0.e, null);

    /**
     * Each overload adds one io2 element to the modifier chain, passing the given keys and null in
     * place of the missing ones.
     */
    public static final Modifier pointerInput(Modifier modifier, Object key1, Object key2, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new io2(key1, key2, null, pointerInputEventHandler, 4));
    }

    public static final Modifier pointerInput(Modifier modifier, Object key1, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new io2(key1, null, null, pointerInputEventHandler, 6));
    }
}

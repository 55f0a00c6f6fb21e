/*
 * Builds a PointerInputNode for the handler; update copies the keys and handler onto the node and
 * cancels its running input only when a key or the handler changed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput): makes the
 * PointerInputNode that runs the handler, and restarts the handler when a key or the handler changes.
 */
public final class SuspendPointerInputElement extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler pointerInputEventHandler;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler pointerInputEventHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.pointerInputEventHandler = pointerInputEventHandler;
    }

    @Override
    public Modifier.Node create() {
        return new PointerInputNode(key1, key2, keys, pointerInputEventHandler);
    }

    @Override
    public void update(Modifier.Node node) {
        PointerInputNode pointer = (PointerInputNode) node;
        boolean changed = !Objects.equals(pointer.key1, key1) || !Objects.equals(pointer.key2, key2)
                || !Arrays.equals(pointer.keys, keys) || pointer.pointerInputHandler != pointerInputEventHandler;
        pointer.key1 = key1;
        pointer.key2 = key2;
        pointer.keys = keys;
        pointer.pointerInputHandler = pointerInputEventHandler;
        if (changed) {
            pointer.cancelPointerInput();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SuspendPointerInputElement)) {
            return false;
        }
        SuspendPointerInputElement other = (SuspendPointerInputElement) o;
        return Objects.equals(other.key1, key1) && Objects.equals(other.key2, key2) && Arrays.equals(other.keys, keys)
                && other.pointerInputEventHandler == pointerInputEventHandler;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(key1) * 31 + Objects.hashCode(key2)) * 31 + Arrays.hashCode(keys) * 31
                + System.identityHashCode(pointerInputEventHandler);
    }
}

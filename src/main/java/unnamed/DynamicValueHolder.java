/*
 * Adapts a MutableState to ValueHolder so that every read returns the state's current value and
 * ignores the read scope. equals compares the wrapped state objects by identity, so two holders
 * are equal only when they wrap the same state instance, and hashCode delegates to the state.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.PersistentCompositionLocalMap;
public final class DynamicValueHolder implements ValueHolder {
    public final MutableState state;

    public DynamicValueHolder(MutableState mutableState) {
        this.state = mutableState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override // unnamed.ValueHolder
    public final Object readValue(PersistentCompositionLocalMap readScope) {
        return this.state.getValue();
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}

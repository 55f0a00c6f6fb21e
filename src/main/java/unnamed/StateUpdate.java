/*
 * A deferred update that copies a new registry, key, saver, value and saved inputs into a
 * StateRecord when invoked. Only a change of registry or key counts as a change. When there is
 * one, any pending handle is released and cleared, and apply is called again on the record.
 */
package unnamed;


import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class StateUpdate implements Function0 {
    public final Object[] values;
    public final StateRecord owner;
    public final SaveableStateRegistry newState;
    public final String key;
    public final Object value;
    public final Saver kind;

    public StateUpdate(StateRecord stateEntry, Saver changeKind, SaveableStateRegistry handler, String popupLayoutId, Object returnValue, Object[] saved) {
        this.owner = stateEntry;
        this.kind = changeKind;
        this.newState = handler;
        this.key = popupLayoutId;
        this.value = returnValue;
        this.values = saved;
    }

    @Override
    public final Object invoke() {
        StateRecord stateEntry = this.owner;
        boolean area = false;
        // The registry is compared by identity and the key by equals, so an equal key string from
        // another instance counts as no change.
        if (stateEntry.currentState != this.newState) {
            stateEntry.currentState = this.newState;
            area = true;
        }
        if (!Intrinsics.areEqual(stateEntry.currentKey, this.key)) {
            stateEntry.currentKey = this.key;
            area = true;
        }
        // Saver, value and inputs are refreshed on every call, even when nothing triggers apply.
        stateEntry.currentKind = this.kind;
        stateEntry.currentValue = this.value;
        stateEntry.currentValues = this.values;
        PendingHandle releaseRef = stateEntry.pendingHandle;
        // Without a pending handle, nothing is released or reapplied, even if the key changed.
        if (releaseRef != null && area) {
            ((CanvasHolder) releaseRef).release();
            stateEntry.pendingHandle = null;
            stateEntry.apply();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Describes a modifier node that carries an enabled flag and a callback. create builds a
 * CallbackNode with both values, update copies them onto an existing node, and equals and hashCode
 * compare the same two fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackElement extends ModifierNodeElement {
    public final boolean enabled;
    public final Function1 callback;

    public BooleanCallbackElement(Function1 callback, boolean enabled) {
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Modifier.Node create() {
        CallbackNode node = new CallbackNode();
        node.enabled = this.enabled;
        node.callback = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The callback is compared by reference, so a new function instance makes the elements
        // unequal even if it behaves the same.
        if ((obj instanceof BooleanCallbackElement) && this.enabled == ((BooleanCallbackElement) obj).enabled && this.callback == ((BooleanCallbackElement) obj).callback) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(Modifier.Node link) {
        CallbackNode node = (CallbackNode) link;
        node.enabled = this.enabled;
        node.callback = this.callback;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal elements share the same callback object and flag, hence
        // the same hash.
        return this.callback.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }
}

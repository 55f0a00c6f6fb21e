/*
 * Modifier element that carries one EventEmitter into an InteractionSourceNode. create builds a
 * node that holds value, and update moves value onto an existing node. equals and hashCode compare
 * only value, so two elements with the same emitter are equal.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
final class ValueNodeElement extends ModifierNodeElement {
    public ValueNodeElement(EventEmitter value) {
        this.value = value;
    }

    @Override
    public final Modifier.Node create() {
        InteractionSourceNode node = new InteractionSourceNode();
        node.interactionSource = this.value;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        ValueNodeElement valueNodeElement = (ValueNodeElement) obj;
        return Intrinsics.areEqual(valueNodeElement.value, this.value);
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        InteractionSourceNode node = (InteractionSourceNode) modifierNode;
        // When the emitter differs, releaseInteractionSource runs before the new emitter is
        // stored. An equal emitter leaves the node untouched.
        if (!Intrinsics.areEqual(node.interactionSource, this.value)) {
            node.releaseInteractionSource();
            node.interactionSource = this.value;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }

    public final EventEmitter value;
}

/*
 * A modifier element that carries a NodeProvider into a ProviderNode. create builds a node holding
 * the provider, and update moves the current provider into an existing node. Equality and hashing
 * depend only on the provider, so Compose treats two elements with equal providers as the same
 * element.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ProviderElement extends ModifierNodeElement {
    public final NodeProvider provider;

    @Override
    public final Modifier.Node create() {
        ProviderNode providerNode = new ProviderNode();
        providerNode.provider = this.provider;
        return providerNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ProviderElement providerElement = null;
        if (obj instanceof ProviderElement) {
            providerElement = (ProviderElement) obj;
        }
        // Anything that is not a ProviderElement, including null, is unequal.
        if (providerElement == null || !Intrinsics.areEqual(this.provider, providerElement.provider)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((ProviderNode) node).provider = this.provider;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null provider.
        return this.provider.hashCode();
    }

    public ProviderElement(NodeProvider provider) {
        this.provider = provider;
    }
}

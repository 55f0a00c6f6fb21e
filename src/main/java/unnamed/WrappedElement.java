/*
 * Holds one Modifier.Element given at construction and returns it unchanged as its element.
 */
package unnamed;

import unnamed.Modifier.Element;

public final class WrappedElement implements ElementHolder {
    public final Element wrapped;

    public WrappedElement(Element wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Element getElement() {
        return this.wrapped;
    }
}

package unnamed;

import java.util.Iterator;

/** Stand-in for the iterator of a vector group (StyleSpec): its children in order. */
public final class StyleSpecIterator implements Iterator {
    private final Iterator children;

    public StyleSpecIterator(StyleSpec spec) {
        this.children = spec.entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}

/*
 * Predicate over a captured collection. Kinds 0 and 1 both test whether the element is in the
 * source. Any other kind treats the element as a list, trims it to the source's members, and
 * reports whether it changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final byte kind;
    public final Collection source;

    public CollectionPredicate(Collection src, byte switchField) {
        kind = switchField;
        this.source = src;
    }

    @Override
    public final Object invoke(Object element) {
        boolean result;
        switch (kind) {
            case 0:
                result = this.source.contains(element);
                break;
            case 1:
                result = this.source.contains(element);
                break;
            default:
                // retainAll mutates the passed list in place and returns true only if it removed
                // something.
                result = ((List) element).retainAll(this.source);
                break;
        }
        return Boolean.valueOf(result);
    }
}

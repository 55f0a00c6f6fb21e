/*
 * Compares two objects in one of two ways chosen by kind. With kind 0, delegate is an array of key
 * selectors tried in order; with any other kind, delegate is a two-argument function whose numeric
 * result becomes the comparison.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

    public final class MultiKeyComparator implements Comparator {
        public final Object delegate;
        public final byte kind;

    public MultiKeyComparator(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
            switch (kind) {
                case 0:
                    // the first selector whose keys differ decides the order
                    for (Function1 selector : (Function1[]) delegate) {
                        // Keys must be Comparable or null; compareValues puts a null key before
                        // any non-null one.
                        int comparison = ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                        if (comparison != 0) {
                            return comparison;
                        }
                    }
                    // Reached when every selector ties, or when the array is empty.
                    return 0;
                default:
                    return ((Number) ((Function2) delegate).invoke(a, b)).intValue();
            }
        }
}

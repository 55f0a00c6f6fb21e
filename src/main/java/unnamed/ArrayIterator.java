/*
 * Iterates read-only over one of several kinds of source, chosen by a kind byte fixed at
 * construction. Both hasNext and next switch on that byte and cast the stored source to match it.
 * A cursor index advances only when an element is returned. Unsigned array kinds wrap each element
 * in the matching unsigned box. The Iterator kind instead yields each element paired with a
 * running index, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.AbstractList;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

/** Read-only iterator over one of several sources, chosen by {@code kind}. */
public class ArrayIterator implements Iterator, KMappedMarker {
    /**
     * Counts the elements returned so far. For kind 2 it only numbers the items, because hasNext
     * asks the wrapped iterator.
     */
    public int index;
    /**
     * kind picks the source type: 0 AbstractList, 1 Object[], 2 Iterator, 3 byte[], 4 int[], 5
     * long[], anything else short[]. A kind that does not match source fails with
     * ClassCastException on first use.
     */
    public final byte kind;
    /**
     * Stays untyped so that one field can hold every supported kind; each access casts it
     * according to kind.
     */
    public final Object source;

    /**
     * Arrays of objects use kind 1.
     */
    public ArrayIterator(Object[] source) {
        kind = 1;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        Object source = this.source;
        switch (kind) {
            case 0:
                return index < ((AbstractList) source).getSize();
            case 1:
                return index < ((Object[]) source).length;
            case 2:
                return ((Iterator) source).hasNext();
            case 3:
                return index < ((byte[]) source).length;
            case 4:
                return index < ((int[]) source).length;
            case 5:
                return index < ((long[]) source).length;
            default:
                return index < ((short[]) source).length;
        }
    }

    @Override
    public final Object next() {
        Object result = null;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Checks for a next element first, so an exhausted list reports through
                // IteratorChecks rather than through the list's own get.
                if (hasNext()) {
                    result = ((AbstractList) source).get(index++);
                } else {
                    IteratorChecks.noNextElement();
                }
                return result;
            case 1:
                try {
                    // The increment happens before the read. If the read fails, the catch below
                    // steps index back so the cursor still points past the last element returned,
                    // then reports no such element.
                    result = ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    ElementErrors.noSuchElement(e.getMessage());
                }
                return result;
            case 2: {
                // Reads index and increments it before fetching. A negative current means the int
                // counter has overflowed past Integer.MAX_VALUE, and that case throws before the
                // item is consumed.
                int current = index;
                index = current + 1;
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object item = ((Iterator) source).next();
                // Each item comes back as an IndexedValue, e.g. the third call returns index 2
                // with the third item.
                return new IndexedValue(current, item);
            }
            case 3: {
                int current = index;
                byte[] bytes = (byte[]) source;
                // Advances only on success. Calling past the end, e.g. at index 4 of a 4-byte
                // array, reports "4" and leaves index at 4.
                if (current < bytes.length) {
                    index = current + 1;
                    // Wraps the signed byte as a UByte, so the byte -1 reads as 255.
                    result = new UByte(bytes[current]);
                } else {
                    ElementErrors.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            case 4: {
                int current = index;
                int[] ints = (int[]) source;
                if (current < ints.length) {
                    index = current + 1;
                    result = new UInt(ints[current]);
                } else {
                    ElementErrors.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            case 5: {
                int current = index;
                long[] longs = (long[]) source;
                if (current < longs.length) {
                    index = current + 1;
                    result = new ULong(longs[current]);
                } else {
                    ElementErrors.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            default: {
                int current = index;
                short[] shorts = (short[]) source;
                if (current < shorts.length) {
                    index = current + 1;
                    result = new UShort(shorts[current]);
                } else {
                    ElementErrors.noSuchElement(String.valueOf(current));
                }
                return result;
            }
        }
    }

    @Override
    public final void remove() {

        // Every kind is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Accepts any kind; the caller must pair kind with a matching source type.
     */
    public ArrayIterator(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public ArrayIterator(Iterator source) {
        kind = 2;
        this.source = source;
    }
}

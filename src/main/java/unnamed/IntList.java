/*
 * Growable list of primitive ints backed by an array whose first size slots are live; reads,
 * equality, hashing and text all stop at size. add grows the array through ensureCapacity, and
 * removeAt shifts the tail left. Index errors go through the RuntimeHelpersKt throw helpers.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.internal.RuntimeHelpersKt;
import java.util.Arrays;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

public final class IntList {
    public int[] elements;
    public int size;

    public IntList() {
        // Default capacity is 16.
        this(16);
    }

    public IntList(int initialCapacity) {
        // Capacity 0 reuses ContainerHelpersKt.EMPTY_INTS instead of allocating a new array.
        elements = initialCapacity == 0 ? ContainerHelpersKt.EMPTY_INTS : new int[initialCapacity];
    }

    public final void add(int element) {
        // Growing first guarantees that index size is inside the array before the write.
        ensureCapacity(size + 1);
        int[] array = elements;
        int i = size;
        array[i] = element;
        size = i + 1;
    }

    public final void ensureCapacity(int capacity) {
        int[] array = elements;
        if (array.length < capacity) {
            // Growth is at least 1.5 times. From 16 slots, the 17th element gives 24; from an
            // empty array, max(1, 0) gives 1.
            elements = Arrays.copyOf(array, Math.max(capacity, (array.length * 3) / 2));
        }
    }

    public final int get(int i) {
        if (!(i >= 0 && i < size)) {
            // The 0 below is returned only if throwIndexOutOfBoundsException returns.
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return 0;
        }
        return elements[i];
    }

    public final int last() {
        if (size != 0) {
            return elements[this.size - 1];
        }
        RuntimeHelpersKt.throwNoSuchElementException("IntList is empty.");
        return 0;
    }

    public final void removeAt(int i) {
        if (i >= 0 && i < size) {
            int[] array = elements;
            int removed = array[i];
            if (i != this.size - 1) {
                // Shifts the elements after i one slot left, over i. Removing the last element
                // needs no copy, only the size decrement.
                ArraysKt.copyInto(array, array, i, i + 1, this.size);
            }
            size--;
            return;
        }
        RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IntList) {
            IntList intList = (IntList) object;
            if (intList.size == this.size) {
                int[] array = elements;
                int[] otherArray = intList.elements;
                // Only the live prefixes are compared, element by element, so two empty lists are
                // equal whatever their capacities.
                IntRange indices = RangesKt.until(0, this.size);
                int i = indices.getFirst();
                int last = indices.getLast();
                if (i <= last) {
                    for (; array[i] == otherArray[i]; i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] array = elements;
        int count = size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Each element adds its hash times 31 to a plain sum, so [1, 2] and [2, 1] hash alike,
            // while equal lists always hash equally.
            hash += Integer.hashCode(array[index]) * 31;
        }
        return hash;
    }

    public final void set(int i, int value) {
        if (i < 0 || i >= size) {
            // An out-of-range index throws here; the return is reached only if the helper returns.
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return;
        }
        int[] array = elements;
        int oldvalue = array[i];
        array[i] = value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] array = elements;
        int size = this.size;
        // Prints the live elements as "[a, b, c]".
        for (int i = 0; i < size; i++) {
            int element = array[i];
            if (i == -1) {
                sb.append("...");
                return sb.toString();
            } else {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(element);
            }
        }
        sb.append("]");
        return sb.toString();
    }
}

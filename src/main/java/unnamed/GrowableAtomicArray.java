/*
 * Index-addressed store of objects that reads without locking and grows when a write lands past
 * its end. get returns null for any index at or past the current length instead of throwing.
 * setSynchronized either writes in place or copies every slot into a larger array, then publishes
 * that array through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialLength) {
        this.array = new AtomicReferenceArray<>(initialLength);
    }

    public final int currentLength() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        return i < atomicReferenceArray.length() ? atomicReferenceArray.get(i) : null;
    }

    public final void setSynchronized(int i, CoroutineScheduler.Worker value) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, value);
            return;
        }
        // Grow to at least double the current length.
        int newLength = i + 1;
        // With length 4 and i = 5, newLength 6 is raised to the doubled 8. With i = 20 it stays
        // 21, since 21 is above 8.
        int doubled = length << 1;
        if (newLength < doubled) {
            newLength = doubled;
        }
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newLength);
        for (int index = 0; index < length; index++) {
            newArray.set(index, atomicReferenceArray.get(index));
        }
        newArray.set(i, value);
        // The new array is filled before this volatile write, so a reader that loads the field
        // afterwards sees every copied slot and the new value.
        this.array = newArray;
    }
}

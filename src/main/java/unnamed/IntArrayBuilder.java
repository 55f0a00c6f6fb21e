/*
 * Collects ints in a growable buffer and builds an unsigned UIntArray holding just the filled
 * prefix.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.UIntArray;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {
    public int[] buffer;
    public int position;

    @Override
    public final Object build() {
        // Trims the array to the filled part, e.g. a buffer of length 8 at position 3 yields 3
        // elements.
        int[] copy = Arrays.copyOf(buffer, position);
        return new UIntArray(copy);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        int[] buffer = this.buffer;
        if (buffer.length < capacity) {
            // Grows to at least double the current size.
            int doubled = buffer.length << 1;
            // A buffer of length 4 asked for 5 grows to 8, and asked for 20 it grows to 20.
            this.buffer = Arrays.copyOf(buffer, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int getPosition() {
        return position;
    }
}

/*
 * Holds one shared empty long array; the MutableLongSet built during static initialization is not
 * kept.
 */
package unnamed;

import androidx.collection.MutableLongSet;

public abstract class LongArrayHolder {
    public static final long[] EMPTY_LONGS;

    static {
        new MutableLongSet(0);
        EMPTY_LONGS = new long[0];
    }
}

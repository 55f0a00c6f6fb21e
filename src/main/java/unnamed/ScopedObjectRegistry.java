/*
 * A registry backed by an EntryTable, whose clear() scans the table's metadata groups and then
 * empties it; pendingUpdate, pendingRemoval and enabled are plain flags, and enabled starts true.
 */
package unnamed;

public final class ScopedObjectRegistry implements Registry {
    public final EntryTable entries = new EntryTable();
    public boolean pendingUpdate;
    public boolean pendingRemoval;
    public boolean enabled = true;

    // Walks every occupied slot of the table, then clears it.
    public final void clear() {
        EntryTable map = this.entries;
        Object[] keys = map.keys;
        long[] metadata = map.metadata;
        int last = metadata.length - 2;

        if (last >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                // Each metadata long covers eight slots. A byte below 128 marks an occupied slot,
                // whose key is stored at (i << 3) + j.
                if ((((~slot << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                    // Worked example: for i below last, ~(i - last) is non-negative, so shift is
                    // 8; at i == last it is -1, so shift is 7 and the scan stops after that group.
                    int shift = 8 - ((~(i - last)) >>> 31);
                    for (int j = 0; j < shift; j++) {
                        if ((slot & 0xFF) < 128) {
                            Object key = keys[(i << 3) + j];
                            if (key instanceof Bucket) {
                                Bucket bucket = (Bucket) key;
                                Object[] array = bucket.items;
                                int count = bucket.size;
                                for (int k = 0; k < count; k++) {
                                    Object el = array[k];
                                }
                            }
                        }
                        slot >>= 8;
                    }
                    if (shift != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
    
        map.clear();
    }
}

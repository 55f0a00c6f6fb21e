/*
 * Walks a flat buffer that holds key and value pairs in adjacent slots, and returns each pair as a
 * MutableMapEntry tied to the parent builder iterator.
 */
package unnamed;

public final class TrieNodeMutableEntriesIterator extends TrieNodeBaseIterator {
    public final PersistentHashMapBuilderEntriesIterator parentIterator;

    public TrieNodeMutableEntriesIterator(PersistentHashMapBuilderEntriesIterator parentIterator) {
        this.parentIterator = parentIterator;
    }

    @Override
    public final Object next() {
        // g moves by 2 for each entry, so the slots read are the old g and the old g+1; for g=4
        // these are buffer[4] and buffer[5].
        int n = this.g;
        this.g = n + 2;
        Object[] buffer = this.e;
        Object object = buffer[n];
        Object object2 = buffer[n + 1];
        PersistentHashMapBuilderEntriesIterator parent = this.parentIterator;
        return new MutableMapEntry(parent, object, object2);
    }
}

/*
 * Wraps a MeasureResult so that a flush also reconciles a SlotTable with a new capacity. Query
 * methods forward to delegate, and only flush branches on kind. Kind 0 stores the capacity in
 * table.capacity, flushes secondaryDelegate, evicts slots whose keys are unknown to table.index or
 * sit at or past that capacity, then rehashes. Any other kind stores the capacity in
 * targetCapacity and rehashes only when the container has no pending state.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DelegatingStateHandle implements MeasureResult {
    public final MeasureResult delegate;
    public final SlotTable table;
    public final byte kind;
    public final MeasureResult secondaryDelegate;
    public final int capacity;

    public DelegatingStateHandle(MeasureResult delegate, SlotTable table, int capacity, MeasureResult secondaryDelegate, byte kind) {
        this.kind = kind;
        this.table = table;
        this.capacity = capacity;
        this.secondaryDelegate = secondaryDelegate;
        this.delegate = delegate;
    }

    @Override
    public final int getCapacity() {
        // Both paths forward to delegate, so kind does not change the result here or in the other
        // getters.
        switch (this.kind) {
            case 0: {
                return this.delegate.getCapacity();
            }
        }

        return this.delegate.getCapacity();
    }

    @Override
    public final int getLength() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getLength();
            }
        }

        return this.delegate.getLength();
    }

    @Override
    public final Map asMap() {
        switch (this.kind) {
            case 0: {
                return this.delegate.asMap();
            }
        }

        return this.delegate.asMap();
    }

    @Override
    public final void flush() {
        SlotTable table = this.table;
        switch (this.kind) {
            case 0: {
                // The capacity must be stored before the sweep below, because each key's index
                // position is compared against table.capacity.
                table.capacity = this.capacity;
                MeasureResult delegate = this.secondaryDelegate;
                delegate.flush();
                KeyIndex index = table.index;
                SlotArray slots = table.slots;

                long[] meta = slots.control;
                int i, n, slot, idx;

                // n is the last control group visited. With fewer than two control words, n is
                // negative and the sweep is skipped; for example, length 1 gives n = -1.
                n = meta.length - 2;
                if (n >= 0) {
                    for (i = 0; ; ++i) {
                        long metaEntry = meta[i];
                        // skip groups whose eight slots are all empty or deleted
                        if ((((~metaEntry << 7) & metaEntry) & 0x8080808080808080L) != -9187201950435737472L) {
                            // Each group gets 8 slots except the last, which gets 7. For i below
                            // n, ~(i - n) is non-negative and the shift gives 0; for i == n, ~0 is
                            // -1 and the shift gives 1. With meta of length 3, n = 1, so group 0
                            // scans 8 slots and group 1 scans 7.
                            slot = 8 - (~(i - n) >>> 31);
                            for (int j = 0; j < slot; ++j) {
                                // The low byte is this slot's control byte. A value below 128
                                // (high bit clear) marks an occupied slot, and other slots are
                                // passed over.
                                long slotEntry = metaEntry & 255;
                                if (slotEntry < 128L) {
                                    // Each control word covers eight slots, so slot j of group i
                                    // is at i * 8 + j; for example, i = 2 and j = 3 gives 19.
                                    idx = (i << 3) + j;

                                    Object key = slots.keys[idx];
                                    Cleanup val = (Cleanup) slots.values[idx];
                                    int iterIdx = index.indexOf(key);
                                    // A key is dropped when index does not know it (a negative
                                    // result) or when its position is at or beyond the new
                                    // capacity. With capacity 4, keys at positions 4 and up are
                                    // dropped.
                                    if (iterIdx < 0 || iterIdx >= table.capacity) {
                                        if (iterIdx >= 0) {
                                            Object deleted = Comparison.DELETED;
                                            Object[] entries = index.entries;
                                            entries[iterIdx] = deleted;
                                        }
                                        // release runs only for keys the table's filter accepts,
                                        // but the slot is removed either way.
                                        if (table.filter.test(key)) {
                                            val.release();
                                        }
                                        slots.remove(idx);
                                    }
                                }
                                // The shift brings the next slot's control byte into the low byte
                                // for the next j.
                                metaEntry = metaEntry >> 8;
                            }
                            // A scan shorter than 8 means the last group was just handled, so the
                            // sweep ends.
                            if (slot != 8) {
                                break;
                            }
                        }
                        if (i == n) {
                            break;
                        }
                    }
                }

                table.rehash(table.targetCapacity);
                return;
            }
            default: {
                table.targetCapacity = this.capacity;
                this.secondaryDelegate.flush();
                // While state is pending, no rehash happens here, but targetCapacity already holds
                // the new value.
                if (table.containerState.pending == null) {
                    table.rehash(table.targetCapacity);
                }
                return;
            }
        }
    }

    @Override
    public final Function0 getInvoke() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getInvoke();
            }
        }

        return this.delegate.getInvoke();
    }

    @Override
    public final Function1 getIterator() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getIterator();
            }
        }

        return this.delegate.getIterator();
    }

    @Override
    public final Function1 getKeys() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getKeys();
            }
        }

        return this.delegate.getKeys();
    }
}

/*
 * The constructor assigns each segment a running offset and indexes it by key in an IntMap.
 * shiftFrom later changes one segment's length and moves the offsets of the segments stored at or
 * after it. It reaches those entries by scanning the IntMap's control words directly. lazyView is
 * filled from a SegmentSource only when first read.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Ordered segments with an index from each segment key to its position, offset and length.
 */
public final class OffsetTable {
    /** Index of the first segment; must not be negative. */
    public final int startIndex;

    public int total;
    public final ArrayList positions;

    public final ArrayList segments;

    public final IntMap index;

    public final Lazy lazyView;

    public OffsetTable(int startIndex, ArrayList segments) {
        this.segments = segments;
        this.startIndex = startIndex;
        boolean valid;
        if (startIndex < 0) {
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            r12.a("Invalid start index");
        }
        this.positions = new ArrayList();
        IntMap intMap = new IntMap();
        int size = segments.size();
        int offset = 0;
        // Offsets are running sums of the lengths; segments with lengths 3, 5 and 2 get offsets 0,
        // 3 and 8.
        for (int i = 0; i < size; i++) {
            Segment segment = (Segment) this.segments.get(i);
            int key = segment.key;
            int length = segment.length;
            intMap.put(key, new SegmentEntry(i, offset, length));
            offset += length;
        }
        this.index = intMap;
        SegmentSource segmentSource = new SegmentSource(this, (byte) 0);
        // SegmentSource of kind 0 backs the lazy view and only runs on its first access.
        this.lazyView = LazyKt.lazy(segmentSource);
    }

    /**
     * Sets the length of the entry for key and shifts the offsets of the entries at or after it by the
     * difference. Returns false if there is no entry for key.
     */
    public final boolean shiftFrom(int key, int newLength) {
        IntMap intMap = this.index;
        SegmentEntry segmentEntry = (SegmentEntry) intMap.get(key);
        if (segmentEntry != null) {
            int offset = segmentEntry.offset;
            int oldLength = segmentEntry.length;
            int delta = newLength - oldLength;
            segmentEntry.length = newLength;
            // An unchanged length skips the scan, since no offset moves.
            if (delta != 0) {
                Object[] values = intMap.values;
                long[] control = intMap.control;
                // Each control long covers 8 slots, one byte per slot; groups 0 through
                // control.length - 2 are scanned.
                int lastGroup = control.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    loop0:
                    while (true) {
                        long word = control[group];
                        long inverted = ~word;
                        // Each byte gives 1 in its high bit here only when it is empty or deleted,
                        // so the group is walked only if at least one slot is full.
                        if (((inverted << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Groups before the last scan 8 slots, and the last group scans 7:
                            // group - lastGroup is 0 there, so ~0 >>> 31 gives 1.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A byte below 128 marks a full slot holding a SegmentEntry.
                                if ((255 & word) < 128) {
                                    // Slot values are laid out 8 per group, at index group * 8 +
                                    // slot.
                                    SegmentEntry other = (SegmentEntry) values[(group << 3) + slot];
                                    int otherOffset = other.offset;
                                    // Entries at or past the edited offset move by delta, as long
                                    // as the result stays non-negative. Example: with offsets 0, 3
                                    // and 8, setting the middle length from 5 to 7 moves 8 to 10
                                    // and leaves 0.
                                    if (otherOffset >= offset && other != segmentEntry && (otherOffset += delta) >= 0) {
                                        other.offset = otherOffset;
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break loop0;
                        }
                        group++;
                    }
                }
            }
            return true;
        }
        return false;
    }
}

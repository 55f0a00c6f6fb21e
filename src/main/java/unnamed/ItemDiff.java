/*
 * Holds two vectors of modifier elements and one offset shared by both, so items can be compared
 * by index; it also carries an owner, a container node and a detectMoves flag.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;


import kotlin.jvm.internal.Intrinsics;
public final class ItemDiff {

    public final ChainOwner owner;

    public Modifier.Node container;

    public int offset;

    public MutableVector oldItems;

    public MutableVector newItems;

    public boolean detectMoves;

    public ItemDiff(
        final ChainOwner owner,
        final Modifier.Node container,
        final int offset,
        final MutableVector areItemsEqual,
        final MutableVector oldItems,
        final boolean detectMoves) {
        this.owner = owner;
        this.container = container;
        this.offset = offset;
        this.oldItems = areItemsEqual;
        this.newItems = oldItems;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsEqual(final int oldIndex, final int newIndex) {
        // Both indices are shifted by offset, so with offset 2, oldIndex 0 and newIndex 1 compare
        // elements 2 and 3.
        final Modifier.Element oldItem = (Modifier.Element) this.oldItems.get(this.offset + oldIndex);
        final Modifier.Element newItem = (Modifier.Element) this.newItems.get(this.offset + newIndex);
        // Items match when they are equal, or when they share a runtime class even if unequal.
        return Intrinsics.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}

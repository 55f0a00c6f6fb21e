/*
 * A suspending block that jumps a scroll target to one item index, with the target type and branch
 * both chosen by kind. Kinds 0 and 1 reset the PrefetchState of a LineLayoutHolder or a
 * PathSegment2 to that index at offset 0. Kind 2 moves the multi-lane LaneScrollPosition of a
 * ShapeProvider, keeping lane indices and shifting offsets when the item is already laid out.
 * invoke makes a fresh copy through create and runs invokeSuspend at once; no branch suspends.
 * Each branch cancels the layout job only when the position really changes, then invalidates the
 * target's handle when one is set.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PrefetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must match the runtime type of target: create and invokeSuspend cast target by kind and
     * throw ClassCastException otherwise.
     */
    public final byte kind;
    public final ScrollableTarget target;
    public final int index;

    public PrefetchCoroutine(ScrollableTarget target, int index, Continuation continuation, byte kind) {
        // Arity 2 matches the two arguments taken by invoke.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The first argument is only handed to create, which ignores it.
        ByteTagged tagged = (ByteTagged)p1;
        Continuation continuation = (Continuation)p2;
        switch(kind) {
            case 0: {
                ((PrefetchCoroutine)this.create(tagged, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((PrefetchCoroutine)this.create(tagged, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((PrefetchCoroutine)this.create(tagged, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.kind) {
            case 0: {
                // Copies target and index into a new instance bound to the given completion
                // continuation.
                return new PrefetchCoroutine(((LineLayoutHolder)this.target), this.index, completion, ((byte)0));
            }
            case 1: {
                return new PrefetchCoroutine(((PathSegment2)this.target), this.index, completion, ((byte)1));
            }
            default: {
                return new PrefetchCoroutine(((ShapeProvider)this.target), this.index, completion, ((byte)2));
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch(kind) {
            case 0: {
                // Rethrows if the result passed in holds a failure.
                ResultKt.throwOnFailure(result);
                LineLayoutHolder holder = (LineLayoutHolder)this.target;
                PrefetchState prefetchState = holder.position;
                // The job is cancelled only on a real move: already at index 5 with offset 0 and
                // asked for 5, nothing is cancelled, but update still runs below.
                if(prefetchState.indexState.getInt() != index || prefetchState.offsetState.getInt() != 0) {
                    LayoutJob layoutJob = holder.layoutJob;
                    layoutJob.cancel();
                    // Clears the current reference after cancelling so the stopped job is no
                    // longer held.
                    layoutJob.current = null;
                }
                // The position is always set to the item's start, offset 0, and the stored key is
                // cleared.
                prefetchState.update(index, 0);
                prefetchState.lastKey = null;
                JobHandle handle = holder.handle;
                if(handle != null) {
                    handle.invalidate();
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                PathSegment2 segment = (PathSegment2)this.target;
                PrefetchState prefetchState = segment.position;
                if(prefetchState.indexState.getInt() != index || prefetchState.offsetState.getInt() != 0) {
                    LayoutJob layoutJob = segment.layoutJob;
                    layoutJob.cancel();
                    layoutJob.current = null;
                }
                prefetchState.update(index, 0);
                prefetchState.lastKey = null;
                JobHandle handle = segment.handle;
                if(handle != null) {
                    handle.invalidate();
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ShapeProvider provider = (ShapeProvider)this.target;
                LaneScrollPosition position = provider.position;
                TranscriptStore indexState = (TranscriptStore)position.indexState;
                TranscriptStore offsetState = (TranscriptStore)position.offsetState;
                // Records whether the position changes; it decides both the cancel below and
                // whether lane offsets are shifted or rebuilt.
                boolean z = false;
                if(indexState.getInt() != index || offsetState.getInt() != 0) {
                    z = true;
                }
                if(z) {
                    LayoutJob layoutJob = provider.layoutJob;
                    layoutJob.cancel();
                    layoutJob.current = null;
                }
                // Looks the index up in the current layout's entries, which the binary search
                // below requires sorted by index.
                LineLayout lineLayout = (LineLayout)provider.layoutState.getValue();
                LineLayout emptyLayout = LineLayoutEmpty.empty;
                List entries = lineLayout.entries;
                LineEntry lineEntry;
                if(!entries.isEmpty()) {
                    int firstIndex = ((LineEntry)CollectionsKt.first(entries)).index;
                    // Outside the first..last index range the search is skipped and no entry is
                    // used.
                    if(index <= ((LineEntry)CollectionsKt.last(entries)).index && firstIndex <= index) {
                        List searched = lineLayout.entries;
                        int size = searched.size();
                        ListUtils.checkRange(searched.size(), size);
                        // binary search for the entry with this index
                        int high = size - 1;
                        int low = 0;
                        int mid;
                        while(true) {
                            if(low > high) {
                                // Not found gives a negative mid, so getOrNull returns null. For
                                // entries with indices 3, 4, 6 and target 5: mid 1 gives low 2,
                                // mid 2 gives high 1, and the loop ends with mid -3.
                                mid = -(low + 1);
                                break;
                            }
                            // Addition binds before >>>, so this is (low + high) >>> 1; the
                            // unsigned shift keeps the midpoint non-negative even if the sum
                            // overflows.
                            mid = low + high >>> 1;
                            int diff = ((LineEntry)searched.get(mid)).index - index;
                            if(diff < 0) {
                                low = mid + 1;
                                continue;
                            }
                            // A difference of 0 means the entry was found at mid.
                            if(diff <= 0) {
                                break;
                            }
                            high = mid - 1;
                        }
                        lineEntry = (LineEntry)CollectionsKt.getOrNull(entries, mid);
                    }else {
                        lineEntry = null;
                    }
                }else {
                    lineEntry = null;
                }
                // With the item laid out and the position changing, lane indices stay and each
                // lane's offset moves by the item's main-axis offset.
                if(lineEntry != null && z) {
                    Orientation axis = lineLayout.orientation;
                    int[] laneOffsets = lineLayout.laneOffsets;
                    long entryOffset = lineEntry.offset;
                    // The entry offset packs two ints into a long: vertical layouts take the low
                    // 32 bits, other orientations the high 32 bits. For 0x0000000A00000014 that
                    // gives 20 when vertical and 10 otherwise.
                    int mainOffset = (int)(axis == Orientation.Vertical ? entryOffset & 0xFFFFFFFFL : entryOffset >> 0x20);
                    int length = laneOffsets.length;
                    int[] shifted = new int[length];
                    for(int lane = 0; lane < length; ++lane) {
                        // For example, lane offsets {0, 5} with a main offset of 20 become {20,
                        // 25}.
                        shifted[lane] = laneOffsets[lane] + mainOffset;
                    }

                    position.offsets = shifted;
                    offsetState.setInt(LaneScrollPosition.firstOffset(((int[])position.indices), shifted));
                }else {
                    // Otherwise, when unchanged or not laid out, the lane calculator picks
                    // per-lane indices for the target with the same lane count, and every offset
                    // starts at 0.
                    int[] indices = (int[])((LaneCalculator)position.laneCalculator).lanesFor(index, ((int[])position.indices).length);
                    int length = indices.length;
                    int[] zeros = new int[length];
                    for(int lane = 0; lane < length; ++lane) {
                        zeros[lane] = 0;
                    }

                    position.indices = indices;
                    int first = LaneScrollPosition.firstIndex(indices);
                    ((TranscriptStore)position.indexState).setInt(first);
                    position.offsets = zeros;
                    offsetState.setInt(LaneScrollPosition.firstOffset(indices, zeros));
                    ((IndexTracker)position.tracker).update(index);
                    position.lastKey = null;
                }
                JobHandle handle = provider.handle;
                if(handle != null) {
                    handle.invalidate();
                }
                return unit;
            }
        }
    }
}

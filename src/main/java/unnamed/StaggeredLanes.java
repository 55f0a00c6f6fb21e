/*
 * Measures the items of a staggered grid's lanes for one layout pass, and holds the small
 * int-array helpers that pass relies on. measureLanes starts from each lane's first item index and
 * offset (copies of starts and sizes). It walks backwards to fill gaps before the viewport, then
 * adds items forward into the lane with the smallest running end until every lane reaches the
 * viewport end. It then merges the per-lane queues back into index order, places them and builds
 * the result. When lanesMisaligned or a span check reports lanes out of step, the pass calls
 * cache.l() and measures again with canRetry false, so a pass retries at most once. indexOfMax,
 * indexOfMinPositive, maxInRange and addToAll read or change the arrays they are given in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose foundation lazy staggered grid: measuring the items of each lane and the lane index helpers. (Split from MiscUtils, which held unrelated things.) */
public final class StaggeredLanes {
    private StaggeredLanes() {
    }

    /**
     * Returns the index of the first largest value; the strict comparison keeps the earliest of
     * equal values, so {3, 7, 7} gives 1, and an empty array gives -1.
     */
    public static final int indexOfMax(int[] values) {
        int length = values.length;
        int best = -1;
        int bestValue = Integer.MIN_VALUE;
        for (int i = 0; i < length; i++) {
            int value = values[i];
            if (bestValue < value) {
                best = i;
                bestValue = value;
            }
        }
        return best;
    }

    /**
     * Returns the index of the first smallest value, skipping only Integer.MIN_VALUE; other
     * negatives count, so {5, -3, MIN_VALUE} gives 1, and an empty or all-MIN_VALUE array gives
     * -1.
     */
    public static int indexOfMinPositive(int[] values) {
        int length = values.length;
        int best = -1;
        int bestValue = Integer.MAX_VALUE;
        for (int i = 0; i < length; i++) {
            int value = values[i];
            // -2147483647 is Integer.MIN_VALUE + 1, so this test excludes Integer.MIN_VALUE and
            // nothing else.
            if (-2147483647 <= value && value < bestValue) {
                best = i;
                bestValue = value;
            }
        }
        return best;
    }

    /**
     * The range packs the start index in the high 32 bits and the exclusive end in the low 32
     * bits; over {4, 9, 2, 6} the range (1L << 32) | 3 reads indices 1 and 2 and gives 9, and an
     * empty range gives Integer.MIN_VALUE.
     */
    public static final int maxInRange(int[] values, long range) {
        int end = (int) (range & 0xffffffffL);
        int best = Integer.MIN_VALUE;
        for (int i = (int) (range >> 32); i < end; i++) {
            best = Math.max(best, values[i]);
        }
        return best;
    }

    /**
     * Measures one pass from per-lane first indices (starts) and offsets (sizes), scrolled by
     * space. With no items or zero lanes it skips straight to the empty result at the end, which
     * returns the caller's arrays unchanged. Otherwise it works on copies, so the caller's arrays
     * are never written. A retry passes canRetry false, so the recursion is at most one level
     * deep.
     */
    public static final wc1 measureLanes(tc1 state, int space, int[] starts, int[] sizes,
                                         boolean canRetry) {
        // The result is read only near the end: when it is false, the final width and height go
        // once more through l20.g and l20.f with non-negative values.
        boolean offsetsEqual = f11.a(0L, 0L);
        ga1 laneOffsets = state.d;
        eb1 layout = state.g;
        t11 scope = layout.f;
        jn1 indexList = state.b;
        int spacingBefore = state.k;
        int spacingAfter = state.l;
        List anchors = state.o;
        boolean isVertical = state.f;
        cd1 config = state.a;
        int lanes = state.r;
        int viewportSize = state.h;
        int contentOffset = state.j;
        sc1 itemProvider = state.p;
        long constraints = state.e;
        m7 cache = state.q;
        nc1 source = state.c;
        int count = source.a();
        mc1 itemSource = source.b;
        lg0 emptyMap = lg0.e;
        kg0 emptyList = kg0.e;
        // Both a non-empty item source and a non-zero lane count are needed; otherwise control
        // falls through to the empty-result block after this branch.
        if (count > 0 && lanes != 0) {
            // Working copies: cur holds each lane's current first index and pos holds each lane's
            // offset; every later step changes these and leaves the arguments alone.
            int[] cur = Arrays.copyOf(starts, starts.length);
            int[] pos = Arrays.copyOf(sizes, sizes.length);
            // First normalises each lane's start, going from the last lane down to lane 0.
            int nextLane = cur.length - 1;
            if (nextLane >= 0) {
                lanesLoop: while (true) {
                    int lane = nextLane;
                    nextLane = lane - 1;
                    while (true) {
                        int index = cur[lane];
                        // Moves cur[lane] on through cache.e until the index reaches count or
                        // cache.b accepts it for this lane; only an accepted index in range leaves
                        // the loop.
                        if (index < count && cache.b(index, lane)) {
                            int item = cur[lane];
                            if (item >= 0) {
                                source.b.c.s(item);
                                // -2 is the value this method itself stores through cache.o for
                                // items spanning several lanes (see below). For such an item, the
                                // first lane holding it is found, every later lane up to this one
                                // that also holds it is moved on with cache.e, and the lane record
                                // is then set to that first lane.
                                if (cache.j(item) == -2) {
                                    int length = cur.length;
                                    int first = 0;
                                    while (true) {
                                        if (first >= length) {
                                            first = -1;
                                            break;
                                        }
                                        if (cur[first] == item) {
                                            break;
                                        }
                                        first++;
                                    }
                                    int other = first + 1;
                                    if (other <= lane) {
                                        while (true) {
                                            if (cur[other] == item) {
                                                cur[other] = cache.e(item, other);
                                            }
                                            if (other == lane) {
                                                break;
                                            }
                                            other++;
                                        }
                                    }
                                    lane = first;
                                }
                                cache.o(item, lane);
                            }
                            // One lane per outer step; once nextLane drops below zero, all lanes
                            // are done and the whole loop ends.
                            if (nextLane >= 0) {
                                break;
                            }
                            break lanesLoop;
                        }
                        cur[lane] = cache.e(cur[lane], lane);
                    }
                }
            }
            // Offsets are shifted by -space here and by -contentOffset below; e.g. space 40,
            // contentOffset 10 and pos {0, 0} give {-50, -50}, and the later addition of
            // contentOffset brings them to {-40, -40}.
            addToAll(-space, pos);
            // One queue per lane. Each queue collects that lane's measured items in index order;
            // an item spanning several lanes is added to the queue of every lane it covers.
            ye[] queues = new ye[lanes];
            for (int q = 0; q < lanes; q++) {
                queues[q] = new ye(0);
            }
            int startOffset = -contentOffset;
            addToAll(startOffset, pos);
            boolean changed = false;
            // Backward fill: each time an earlier item is added, the lane scan restarts at lane 0,
            // until no lane needs one or no earlier item exists.
            while (true) {
                int laneCount = cur.length;
                int laneCursor = 0;
                while (true) {
                    int[] itemSizes = null;
                    int gapLane;
                    if (laneCursor < laneCount) {
                        int laneFirst = cur[laneCursor];
                        // A lane needs no earlier item once its offset is at least
                        // max(-spacingAfter, 0), or once its first index is 0 or less.
                        if (pos[laneCursor] >= Math.max(-spacingAfter, 0) || laneFirst <= 0) {
                            laneCursor++;
                            continue;
                        }
                        // The earlier item goes before the lane with the largest first index.
                        // Lanes starting at a different index are first raised to that lane's
                        // offset when lower, so a spanning item can start level with them.
                        gapLane = indexOfMax(cur);
                        int maxFirst = cur[gapLane];
                        int offsetCount = pos.length;
                        for (int other = 0; other < offsetCount; other++) {
                            if (cur[other] != cur[gapLane]) {
                                int otherOffset = pos[other];
                                int gapOffset = pos[gapLane];
                                if (otherOffset < gapOffset) {
                                    pos[other] = gapOffset;
                                }
                            }
                        }
                        // A negative result means there is no earlier item; control then leaves
                        // the if-block with gapLane set and goes on to the offset correction.
                        int previous = cache.e(maxFirst, gapLane);
                        if (previous >= 0) {
                            // The span packs the start lane high and the exclusive end lane low;
                            // (1L << 32) | 3 covers lanes 1 and 2, giving spanWidth 2.
                            long span = state.a(source, previous, gapLane);
                            int spanEnd = (int) (span & 0xffffffffL);
                            int spanStart = (int) (span >> 32);
                            int spanWidth = spanEnd - spanStart;
                            // The stored lane is -2 for an item covering several lanes and its
                            // only lane otherwise; this is the encoding later read back through
                            // cache.j.
                            cache.o(previous, spanWidth != 1 ? -2 : spanStart);
                            yc1 line = itemProvider.j(span, previous);
                            // base is the largest offset among the spanned lanes, so a spanning
                            // item sits past all of them; each lane's new offset is line.l() +
                            // base, plus that lane's entry from cache.g when the item spans.
                            int base = maxInRange(pos, span);
                            if (spanWidth != 1) {
                                itemSizes = cache.g(previous);
                            }
                            for (; spanStart < spanEnd; spanStart++) {
                                cur[spanStart] = previous;
                                int extra = itemSizes == null ? 0 : itemSizes[spanStart];
                                pos[spanStart] = line.l() + base + extra;
                                // changed is set when a lane's offset is so far back that
                                // viewportSize + offset is zero or less.
                                if (viewportSize + pos[spanStart] <= 0) {
                                    changed = true;
                                }
                            }
                            // Leaves the lane scan only; the enclosing loop starts it again from
                            // lane 0 with the updated arrays.
                            break;
                        }
                    } else {
                        gapLane = -1;
                    }
                    // If lane 0's offset has fallen below startOffset, every offset is lifted back
                    // and space shrinks by the same amount; e.g. startOffset -10 and pos[0] -25
                    // give shift 15, so space drops by 15.
                    int firstOffset = pos[0];
                    if (firstOffset < startOffset) {
                        int shift = startOffset - firstOffset;
                        addToAll(shift, pos);
                        space -= shift;
                    }
                    // Undoes the earlier -contentOffset shift, so offsets are again relative to
                    // the content start.
                    addToAll(contentOffset, pos);
                    // When the backward fill found no gap lane, the first lane whose first index
                    // is 0 is checked instead, or none (-1).
                    if (gapLane == -1) {
                        int length = cur.length;
                        gapLane = 0;
                        while (true) {
                            if (gapLane >= length) {
                                gapLane = -1;
                                break;
                            }
                            if (cur[gapLane] == 0) {
                                break;
                            }
                            gapLane++;
                        }
                    }
                    // Retry once: the cache is reset through cache.l(), every lane start becomes
                    // -1 and every offset takes the gap lane's offset, then the pass repeats with
                    // canRetry false.
                    if (gapLane != -1 && lanesMisaligned(cur, state, pos, gapLane) && canRetry) {
                        cache.l();
                        int length = cur.length;
                        int[] resetStarts = new int[length];
                        for (int k = 0; k < length; k++) {
                            resetStarts[k] = -1;
                        }
                        int offsetLength = pos.length;
                        int[] resetOffsets = new int[offsetLength];
                        for (int k = 0; k < offsetLength; k++) {
                            resetOffsets[k] = pos[gapLane];
                        }
                        return measureLanes(state, space, resetStarts, resetOffsets, false);
                    }
                    // back tracks each lane's last measured index; negPos starts as the negated
                    // offsets and becomes each lane's running end as items are added.
                    int[] back = Arrays.copyOf(cur, cur.length);
                    int laneTotal = pos.length;
                    int[] negPos = new int[laneTotal];
                    for (int k = 0; k < laneTotal; k++) {
                        negPos[k] = -pos[k];
                    }
                    // Items ending at or before minOff count as out of view before the start;
                    // maxEdge is the far edge items must reach, clamped to zero when negative.
                    int minOff = startOffset + spacingAfter;
                    int maxEdge = viewportSize + spacingBefore;
                    if (maxEdge < 0) {
                        maxEdge = 0;
                    }
                    // Re-measures the lanes' current first items in increasing index order. Each
                    // step picks the next larger index found in back, for at most lanes items; a
                    // lane without an item (-1) is skipped by the top >= 0 test.
                    int li = indexOfMinPositive(back);
                    int placed = 0;
                    while (li != -1 && placed < lanes) {
                        int top = back[li];
                        int backLength = back.length;
                        int nextTop = Integer.MAX_VALUE;
                        int nextLi = -1;
                        for (int k = 0; k < backLength; k++) {
                            int candidate = back[k];
                            if (top + 1 <= candidate && candidate < nextTop) {
                                nextTop = candidate;
                                nextLi = k;
                            }
                        }
                        placed++;
                        if (top >= 0) {
                            long span = state.a(source, top, li);
                            yc1 line = itemProvider.j(span, top);
                            int spanEnd = (int) (span & 0xffffffffL);
                            int spanStart = (int) (span >> 32);
                            int spanWidth = spanEnd - spanStart;
                            cache.o(top, spanWidth != 1 ? -2 : spanStart);
                            // Lane ends are measured from the largest current end among the
                            // spanned lanes, and for a spanning item each lane's gap up to that
                            // base is stored in laneSizes.
                            int base = maxInRange(negPos, span);
                            int[] laneSizes;
                            if (spanWidth != 1) {
                                laneSizes = cache.g(top);
                                if (laneSizes == null) {
                                    laneSizes = new int[lanes];
                                }
                            } else {
                                laneSizes = null;
                            }
                            for (int spanLane = spanStart; spanLane < spanEnd; spanLane++) {
                                if (laneSizes != null) {
                                    laneSizes[spanLane] = base - negPos[spanLane];
                                }
                                negPos[spanLane] = line.l() + base;
                                back[spanLane] = top;
                                queues[spanLane].addLast(line);
                            }
                            // An item ending at or before minOff has line.i set to false. Queue
                            // heads with i false are later dropped, so that item does not stay at
                            // the front of its lane.
                            if (base < minOff && negPos[spanStart] <= minOff) {
                                line.i = false;
                                changed = true;
                            }
                            // A spanning item saves its per-lane gaps through cache.n and sets
                            // placed to lanes, which ends this loop after it.
                            if (spanWidth != 1) {
                                cache.n(top, laneSizes);
                                placed = lanes;
                            }
                        }
                        li = nextLi;
                    }
                    // Forward fill: scans the lanes, and while some lane's end is below maxEdge or
                    // not positive, or every queue is still empty, adds the next item and restarts
                    // the scan.
                    while (true) {
                        int scanLane = 0;
                        while (true) {
                            fill: {
                                if (scanLane >= laneTotal) {
                                    for (int k = 0; k < lanes; k++) {
                                        if (!queues[k].isEmpty()) {
                                            break fill;
                                        }
                                    }
                                } else {
                                    int laneEnd = negPos[scanLane];
                                    if (laneEnd >= maxEdge && laneEnd > 0) {
                                        scanLane++;
                                        continue;
                                    }
                                }
                                // The new item goes into the lane with the smallest running end,
                                // as found by indexOfMinPositive.
                                int fillLane = indexOfMinPositive(negPos);
                                // The next item is one past the largest last index over all lanes.
                                // Once that reaches count, the fill block ends and the queues are
                                // trimmed.
                                int nextIndex = back[indexOfMax(back)] + 1;
                                if (nextIndex < count) {
                                    long span = state.a(source, nextIndex, fillLane);
                                    int spanEnd = (int) (span & 0xffffffffL);
                                    int spanStart = (int) (span >> 32);
                                    int spanWidth = spanEnd - spanStart;
                                    cache.o(nextIndex, spanWidth != 1 ? -2 : spanStart);
                                    yc1 line = itemProvider.j(span, nextIndex);
                                    int base = maxInRange(negPos, span);
                                    int[] laneSizes;
                                    if (spanWidth != 1) {
                                        laneSizes = cache.g(nextIndex);
                                        if (laneSizes == null) {
                                            laneSizes = new int[lanes];
                                        }
                                    } else {
                                        laneSizes = null;
                                    }
                                    for (int spanLane = spanStart; spanLane < spanEnd; spanLane++) {
                                        if (laneSizes != null) {
                                            laneSizes[spanLane] = base - negPos[spanLane];
                                        }
                                        back[spanLane] = nextIndex;
                                        negPos[spanLane] = line.l() + base;
                                        queues[spanLane].addLast(line);
                                    }
                                    cache.n(nextIndex, laneSizes);
                                    if (base < minOff && negPos[spanStart] <= minOff) {
                                        line.i = false;
                                    }
                                    break;
                                }
                            }
                            // Drop leading items that ended up out of view, keeping at least one per lane.
                            for (int k = 0; k < lanes; k++) {
                                ye queue = queues[k];
                                while (queue.a() > 1 && !((yc1) queue.first()).i) {
                                    yc1 removed = (yc1) queue.removeFirst();
                                    int[] removedSizes;
                                    if (removed.f != 1) {
                                        removedSizes = cache.g(removed.a);
                                    } else {
                                        removedSizes = null;
                                    }
                                    // Each dropped item takes its size, plus its per-lane gap when
                                    // it spans, off the lane's offset; a lane whose queue runs
                                    // empty gets -1 as its first index.
                                    pos[k] -= removed.l() + (removedSizes == null ? 0 : removedSizes[k]);
                                }
                                yc1 head = (yc1) queue.e();
                                cur[k] = head != null ? head.a : -1;
                            }
                            // When some lane's last index is the final item, spacingAfter is taken
                            // off every lane end.
                            for (int lastIndex : back) {
                                if (lastIndex == count - 1) {
                                    addToAll(-spacingAfter, negPos);
                                    break;
                                }
                            }
                            // Checks whether any lane end reaches viewportSize. If none does, the
                            // content ends short of the viewport and the block below shifts it and
                            // fills backwards.
                            int checkLane = 0;
                            int previousScroll;
                            while (true) {
                                if (checkLane >= laneTotal) {
                                    // Shifts everything by the shortfall; e.g. viewportSize 500
                                    // and largest end 420 give overshoot 80, so pos drops by 80
                                    // and negPos rises by 80.
                                    int overshoot = viewportSize - negPos[indexOfMax(negPos)];
                                    addToAll(-overshoot, pos);
                                    addToAll(overshoot, negPos);
                                    boolean misaligned = false;
                                    backward: while (true) {
                                        int offsetLength = pos.length;
                                        int offsetLane = 0;
                                        while (true) {
                                            if (offsetLane < offsetLength) {
                                                // Backward fill after the shift continues while any
                                                // lane's offset is below contentOffset.
                                                if (pos[offsetLane] >= contentOffset) {
                                                    offsetLane++;
                                                    continue;
                                                }
                                                // The lane with the smallest offset is compared with
                                                // the lane holding the largest first index: equal
                                                // offsets let the latter be used, and different
                                                // offsets mark the pass as misaligned.
                                                int lowLane = indexOfMinPositive(pos);
                                                int highLane = indexOfMax(cur);
                                                if (lowLane != highLane) {
                                                    if (pos[lowLane] == pos[highLane]) {
                                                        lowLane = highLane;
                                                    } else {
                                                        misaligned = true;
                                                    }
                                                }
                                                int lastFirst = cur[lowLane];
                                                // An empty lane (-1) asks cache.e from count, i.e.
                                                // from past the last item.
                                                if (lastFirst == -1) {
                                                    lastFirst = count;
                                                }
                                                int previous = cache.e(lastFirst, lowLane);
                                                if (previous >= 0) {
                                                    long span = state.a(source, previous, lowLane);
                                                    int spanEnd = (int) (span & 0xffffffffL);
                                                    int spanStart = (int) (span >> 32);
                                                    int spanWidth = spanEnd - spanStart;
                                                    cache.o(previous, spanWidth != 1 ? -2 : spanStart);
                                                    yc1 line = itemProvider.j(span, previous);
                                                    int base = maxInRange(pos, span);
                                                    int[] laneSizes;
                                                    if (spanWidth != 1) {
                                                        laneSizes = cache.g(previous);
                                                    } else {
                                                        laneSizes = null;
                                                    }
                                                    for (; spanStart < spanEnd; spanStart++) {
                                                        // Lanes covered by the new item that do not all
                                                        // share the base offset mark the pass as misaligned.
                                                        if (pos[spanStart] != base) {
                                                            misaligned = true;
                                                        }
                                                        // addFirst keeps each queue in increasing index
                                                        // order, since this item comes before the current
                                                        // head.
                                                        queues[spanStart].addFirst(line);
                                                        cur[spanStart] = previous;
                                                        int extra = laneSizes == null ? 0 : laneSizes[spanStart];
                                                        pos[spanStart] = line.l() + base + extra;
                                                    }
                                                    // Leaves the lane scan; the backward loop then
                                                    // starts it again from lane 0.
                                                    break;
                                                }
                                                // Reached when no earlier item exists for the lane;
                                                // a misaligned state then triggers the one retry
                                                // with reset starts and offsets.
                                                if ((misaligned || lanesMisaligned(cur, state, pos, lowLane)) && canRetry) {
                                                    cache.l();
                                                    int length = cur.length;
                                                    int[] resetStarts = new int[length];
                                                    for (int k = 0; k < length; k++) {
                                                        resetStarts[k] = -1;
                                                    }
                                                    int resetLength = pos.length;
                                                    int[] resetOffsets = new int[resetLength];
                                                    for (int k = 0; k < resetLength; k++) {
                                                        resetOffsets[k] = pos[lowLane];
                                                    }
                                                    return measureLanes(state, space, resetStarts, resetOffsets, false);
                                                }
                                                previousScroll = space;
                                            } else {
                                                previousScroll = space;
                                            }
                                            // This retry keeps the current starts and offsets
                                            // rather than resetting them, and scrolls by the space
                                            // held before the overshoot.
                                            if (misaligned && canRetry) {
                                                cache.l();
                                                return measureLanes(state, previousScroll, cur, pos, false);
                                            }
                                            // space grows by the overshoot. If an offset is still
                                            // negative, the smallest is moved to 0; e.g. pos {-20,
                                            // 5} becomes {0, 25}, space drops by 20 and negPos
                                            // drops by 20.
                                            space = previousScroll + overshoot;
                                            int minLaneOffset = pos[indexOfMinPositive(pos)];
                                            if (minLaneOffset < 0) {
                                                space += minLaneOffset;
                                                addToAll(minLaneOffset, negPos);
                                                addToAll(-minLaneOffset, pos);
                                            }
                                            break backward;
                                        }
                                    }
                                    break;
                                }
                                // Some lane reaches the viewport end, so no shift is needed and
                                // the scroll amount stays as it is.
                                if (negPos[checkLane] >= viewportSize) {
                                    previousScroll = space;
                                    break;
                                }
                                checkLane++;
                            }
                            float scrollValue;
                            // The scroll value comes from config.w's state when scope.L() is false
                            // and config.a is set, and from config.o otherwise.
                            if (!scope.L() && config.a) {
                                scrollValue = ((Number) ((cd) config.w.g).f.getValue()).floatValue();
                            } else {
                                scrollValue = config.o;
                            }
                            float consumed;
                            // The pass consumes space when the rounded scroll value has the same
                            // sign and at least its size, and the whole value otherwise; e.g. 30.4
                            // against 20 gives consumed 20 and remainder 10.4, while 12 against 20
                            // gives consumed 12 and remainder 0.
                            if (Integer.signum(Math.round(scrollValue)) == Integer.signum(space)
                                    && Math.abs(Math.round(scrollValue)) >= Math.abs(space)) {
                                consumed = space;
                            } else {
                                consumed = scrollValue;
                            }
                            float remainder = scrollValue - consumed;
                            boolean lookingAhead = scope.L();
                            float extraScroll = 0.0F;
                            // Extra scroll is reported only when scope.L() is true, the overshoot
                            // step grew space beyond its earlier value, and nothing of the scroll
                            // value is left over.
                            if (lookingAhead && space > previousScroll && remainder <= 0.0F) {
                                extraScroll = space - previousScroll + remainder;
                            }
                            // posEnds starts from the negated offsets; the merge below advances it
                            // lane by lane as items are placed.
                            int[] posEnds = Arrays.copyOf(pos, pos.length);
                            int endsLength = posEnds.length;
                            for (int k = 0; k < endsLength; k++) {
                                posEnds[k] = -posEnds[k];
                            }
                            // When contentOffset exceeds spacingAfter, each lane's first index
                            // moves past leading queued items whose whole size fits in its offset,
                            // keeping the last entry. E.g. pos[k] 70 with sizes 50 then 40 skips
                            // the first, leaving 20.
                            if (contentOffset > spacingAfter) {
                                for (int k = 0; k < lanes; k++) {
                                    ye queue = queues[k];
                                    int queueSize = queue.a();
                                    int position = 0;
                                    while (position < queueSize) {
                                        yc1 entry = (yc1) queue.get(position);
                                        int[] entrySizes = cache.g(entry.a);
                                        int entrySize = entry.l() + (entrySizes == null ? 0 : entrySizes[k]);
                                        if (position == queue.size() - 1) {
                                            break;
                                        }
                                        int laneOffset = pos[k];
                                        if (laneOffset == 0 || laneOffset < entrySize) {
                                            break;
                                        }
                                        pos[k] = laneOffset - entrySize;
                                        position++;
                                        cur[k] = ((yc1) queue.get(position)).a;
                                    }
                                }
                            }
                            // The main-axis size is the largest lane end plus contentOffset and
                            // spacingBefore, passed through l20 with the constraints; the cross
                            // size comes from k20.
                            int paddingSum = contentOffset + spacingBefore;
                            int mainSize;
                            int layoutWidth;
                            int layoutHeight;
                            if (isVertical) {
                                layoutWidth = k20.h(constraints);
                                mainSize = l20.f(constraints, negPos[indexOfMax(negPos)] + paddingSum);
                                layoutHeight = mainSize;
                            } else {
                                layoutWidth = l20.g(constraints, negPos[indexOfMax(negPos)] + paddingSum);
                                layoutHeight = k20.g(constraints);
                                mainSize = layoutWidth;
                            }
                            // mainAxisLimit is the smaller of the main size and the viewport, less
                            // contentOffset, plus spacingBefore; each placed item receives it
                            // through m.
                            int mainAxisLimit = Math.min(mainSize, viewportSize) - contentOffset + spacingBefore;
                            int pinnedOffset = posEnds[0];
                            int[] pinnedIndices = indexList.a;
                            int pinnedPos = indexList.b - 1;
                            List pinnedBefore = null;
                            // indexList entries are read from last to first. An entry is measured
                            // only when it lies before the first queued item of its stored lane,
                            // or of every lane when the stored lane is -2 or -1. Each such item is
                            // stacked upward from lane 0's start, one item's size before the last.
                            pinnedLoop: for (; -1 < pinnedPos; pinnedPos--) {
                                int pinnedIndex = pinnedIndices[pinnedPos];
                                int pinnedLane = cache.j(pinnedIndex);
                                if (pinnedLane == -2 || pinnedLane == -1) {
                                    for (int k = 0; k < lanes; k++) {
                                        yc1 firstQueued = (yc1) queues[k].e();
                                        if ((firstQueued != null ? firstQueued.a : -1) <= pinnedIndex) {
                                            continue pinnedLoop;
                                        }
                                    }
                                } else {
                                    yc1 firstQueued = (yc1) queues[pinnedLane].e();
                                    if ((firstQueued != null ? firstQueued.a : -1) <= pinnedIndex) {
                                        continue;
                                    }
                                }
                                long span = state.a(source, pinnedIndex, 0);
                                pinnedBefore = pinnedBefore == null ? new ArrayList<>() : pinnedBefore;
                                yc1 pinned = itemProvider.j(span, pinnedIndex);
                                pinnedOffset -= pinned.l();
                                pinned.m(pinnedOffset, 0, mainAxisLimit);
                                pinnedBefore.add(pinned);
                            }
                            Collection beforeItems = pinnedBefore == null ? emptyList : pinnedBefore;
                            int queuedTotal = 0;
                            for (int k = 0; k < lanes; k++) {
                                queuedTotal += queues[k].g;
                            }
                            ArrayList visibleItems = new ArrayList<>(queuedTotal);
                            // Merge: repeatedly pops the head with the smallest index, taking the
                            // lowest lane on ties. An entry popped from a lane other than the
                            // item's e is discarded, so an item queued in several lanes is placed
                            // once.
                            merge: while (true) {
                                for (int k = 0; k < lanes; k++) {
                                    if (!queues[k].isEmpty()) {
                                        int minIndex = Integer.MAX_VALUE;
                                        int minLane = -1;
                                        for (int probe = 0; probe < lanes; probe++) {
                                            yc1 firstQueued = (yc1) queues[probe].e();
                                            int probeIndex;
                                            if (firstQueued != null) {
                                                probeIndex = firstQueued.a;
                                            } else {
                                                probeIndex = Integer.MAX_VALUE;
                                            }
                                            if (minIndex > probeIndex) {
                                                minIndex = probeIndex;
                                                minLane = probe;
                                            }
                                        }
                                        yc1 item = (yc1) queues[minLane].removeFirst();
                                        int itemLane = item.e;
                                        if (itemLane != minLane) {
                                            continue merge;
                                        }
                                        // Packs item.e as the start lane and item.e + item.f as
                                        // the exclusive end; e.g. e 1 and f 2 cover lanes 1 and 2.
                                        long itemSpan = (long) itemLane << 32 | item.f + itemLane & 0xffffffffL;
                                        int itemOffset = maxInRange(posEnds, itemSpan);
                                        int crossOffset = laneOffsets.a[minLane];
                                        // Only items reaching past startOffset and starting no
                                        // later than maxEdge join visibleItems, but every popped
                                        // item still advances its lanes' posEnds.
                                        if (item.j + itemOffset >= startOffset && itemOffset <= maxEdge) {
                                            item.m(itemOffset, crossOffset, mainAxisLimit);
                                            visibleItems.add(item);
                                        }
                                        int rangeEnd = (int) (itemSpan & 0xffffffffL);
                                        for (int spanLane = (int) (itemSpan >> 32); spanLane < rangeEnd; spanLane++) {
                                            posEnds[spanLane] = item.l() + itemOffset;
                                        }
                                        continue merge;
                                    }
                                }
                                // tailOffset starts at lane 0's merged end; extra and pinned-after
                                // items are stacked one after another from there.
                                int tailOffset = posEnds[0];
                                yc1 lastVisible = (yc1) CollectionsKt.lastOrNull(visibleItems);
                                int lastVisibleIndex;
                                if (lastVisible != null) {
                                    lastVisibleIndex = lastVisible.a;
                                } else {
                                    lastVisibleIndex = -1;
                                }
                                ArrayList extraItems;
                                extras: {
                                    // Extras apply only when scope.L() is true and anchors is
                                    // non-empty. Scanning anchors from the end, it finds the one
                                    // whose index first exceeds the last visible index. Every
                                    // index from there up to min(last anchor, count - 1) is then
                                    // measured once and stacked, in the lane of its matching
                                    // anchor, or lane 0 when there is none.
                                    if (scope.L() && anchors != null && !anchors.isEmpty()) {
                                        int anchorPos = anchors.size() - 1;
                                        yc1 nextAnchor;
                                        while (true) {
                                            if (-1 >= anchorPos) {
                                                nextAnchor = null;
                                                break;
                                            }
                                            if (((yc1) anchors.get(anchorPos)).a > lastVisibleIndex
                                                    && (anchorPos == 0 || ((yc1) anchors.get(anchorPos - 1)).a <= lastVisibleIndex)) {
                                                nextAnchor = (yc1) anchors.get(anchorPos);
                                                break;
                                            }
                                            anchorPos--;
                                        }
                                        yc1 lastAnchor = (yc1) CollectionsKt.last(anchors);
                                        if (nextAnchor != null) {
                                            int anchorIndex = nextAnchor.a;
                                            int lastExtra = Math.min(lastAnchor.a, count - 1);
                                            if (anchorIndex <= lastExtra) {
                                                extraItems = null;
                                                while (true) {
                                                    addExtra: {
                                                        if (extraItems != null) {
                                                            int extraCount = extraItems.size();
                                                            for (int extraPos = 0; extraPos < extraCount; extraPos++) {
                                                                if (((yc1) extraItems.get(extraPos)).a == anchorIndex) {
                                                                    break addExtra;
                                                                }
                                                            }
                                                        }
                                                        if (extraItems == null) {
                                                            extraItems = new ArrayList<>();
                                                        }
                                                        int anchorCount = anchors.size();
                                                        int anchorSlot = 0;
                                                        Object match;
                                                        while (true) {
                                                            if (anchorSlot >= anchorCount) {
                                                                match = null;
                                                                break;
                                                            }
                                                            match = anchors.get(anchorSlot);
                                                            if (((yc1) match).a == anchorIndex) {
                                                                break;
                                                            }
                                                            anchorSlot++;
                                                        }
                                                        yc1 anchor = (yc1) match;
                                                        int anchorLane;
                                                        if (anchor != null) {
                                                            anchorLane = anchor.e;
                                                        } else {
                                                            anchorLane = 0;
                                                        }
                                                        yc1 extraItem = itemProvider.j(state.a(source, anchorIndex, anchorLane), anchorIndex);
                                                        extraItems.add(extraItem);
                                                        int[] crossOffsets = laneOffsets.a;
                                                        extraItem.m(tailOffset, crossOffsets.length > anchorLane ? crossOffsets[anchorLane] : 0, mainAxisLimit);
                                                        tailOffset = extraItem.l() + tailOffset;
                                                    }
                                                    if (anchorIndex == lastExtra) {
                                                        break extras;
                                                    }
                                                    anchorIndex++;
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any extras condition fails; a completed extras
                                    // run leaves through break extras and keeps its list.
                                    extraItems = null;
                                }
                                int[] pinnedAfterIndices = indexList.a;
                                int pinnedCount = indexList.b;
                                List afterItems = null;
                                // Pinned-after items are indexList entries below count, not
                                // already among the extras, and past the last index of their
                                // stored lane (or of every lane for -2 or -1); each is stacked
                                // after tailOffset at cross offset 0.
                                afterLoop: for (int afterPos = 0; afterPos < pinnedCount; afterPos++) {
                                    int afterIndex = pinnedAfterIndices[afterPos];
                                    if (afterIndex < count) {
                                        if (extraItems != null) {
                                            int extraCount = extraItems.size();
                                            for (int extraPos = 0; extraPos < extraCount; extraPos++) {
                                                if (((yc1) extraItems.get(extraPos)).a == afterIndex) {
                                                    continue afterLoop;
                                                }
                                            }
                                        }
                                        int afterLane = cache.j(afterIndex);
                                        if (afterLane == -2 || afterLane == -1) {
                                            for (int laneLast : back) {
                                                if (laneLast >= afterIndex) {
                                                    continue afterLoop;
                                                }
                                            }
                                        } else if (back[afterLane] >= afterIndex) {
                                            continue;
                                        }
                                        long afterSpan = state.a(source, afterIndex, 0);
                                        if (afterItems == null) {
                                            afterItems = new ArrayList<>();
                                        }
                                        yc1 afterItem = itemProvider.j(afterSpan, afterIndex);
                                        afterItem.m(tailOffset, 0, mainAxisLimit);
                                        tailOffset = afterItem.l() + tailOffset;
                                        afterItems.add(afterItem);
                                    }
                                }
                                List afterList = afterItems == null ? emptyList : afterItems;
                                // Final order: pinned-before items, visible items, extras, then
                                // pinned-after items.
                                ArrayList allItems = new ArrayList<>();
                                allItems.addAll(beforeItems);
                                allItems.addAll(visibleItems);
                                if (extraItems != null) {
                                    allItems.addAll(extraItems);
                                }
                                allItems.addAll(afterList);
                                ya1 animator = config.t;
                                m7 spanCache = itemProvider.c.c;
                                sc1 items = state.p;
                                boolean vertical = state.f;
                                int laneNumber = state.r;
                                boolean isLookahead = scope.L();
                                boolean hasLookahead = state.n;
                                // minOffset is the smallest lane offset; it is passed to
                                // animator.c together with the largest lane end plus padding.
                                if (pos.length != 0) {
                                    int minOffset = pos[0];
                                    int lastLane = pos.length - 1;
                                    if (1 <= lastLane) {
                                        int probe = 1;
                                        while (true) {
                                            int probeOffset = pos[probe];
                                            if (minOffset > probeOffset) {
                                                minOffset = probeOffset;
                                            }
                                            if (probe == lastLane) {
                                                break;
                                            }
                                            probe++;
                                        }
                                    }
                                    animator.c(layoutWidth, layoutHeight, allItems, spanCache, items, vertical, isLookahead,
                                            laneNumber, hasLookahead, minOffset, negPos[indexOfMax(negPos)] + paddingSum);
                                    // Outside scope.L(), config.t.b() runs. When offsetsEqual is
                                    // false, the size is re-coerced with non-negative values, and
                                    // a changed main-axis size is written into every item's o.
                                    if (!scope.L()) {
                                        config.t.b();
                                        if (!offsetsEqual) {
                                            int oldMain = isVertical ? layoutHeight : layoutWidth;
                                            layoutWidth = l20.g(constraints, Math.max(layoutWidth, 0));
                                            layoutHeight = l20.f(constraints, Math.max(layoutHeight, 0));
                                            int newMain;
                                            if (isVertical) {
                                                newMain = layoutHeight;
                                            } else {
                                                newMain = layoutWidth;
                                            }
                                            if (newMain != oldMain) {
                                                int itemCount = allItems.size();
                                                for (int itemPos = 0; itemPos < itemCount; itemPos++) {
                                                    ((yc1) allItems.get(itemPos)).o = newMain;
                                                }
                                            }
                                        }
                                    }
                                    // Forward scrolling stays possible when any lane end goes past
                                    // viewportSize, or when none does yet no lane has reached the
                                    // final item.
                                    int endLane = 0;
                                    boolean canScrollForward;
                                    forward: while (true) {
                                        if (endLane >= laneTotal) {
                                            for (int laneLast : back) {
                                                if (laneLast >= count - 1) {
                                                    canScrollForward = false;
                                                    break forward;
                                                }
                                            }
                                        } else if (negPos[endLane] <= viewportSize) {
                                            endLane++;
                                            continue;
                                        }
                                        canScrollForward = true;
                                        break;
                                    }
                                    long itemsKey = state.i;
                                    eb1 measureScope = layout;
                                    jk placement = new jk(state, allItems, itemsKey, measureScope, (byte) 1);
                                    dj1 result = measureScope.c0(layoutWidth, layoutHeight, emptyMap, placement);
                                    boolean resultVertical = state.f;
                                    int resultOffset = state.j;
                                    int resultBefore = state.k;
                                    int resultAfter = state.l;
                                    ga1 resultLanes = state.d;
                                    q2 resultSpans = itemSource.c;
                                    CoroutineScope resultScope = state.m;
                                    // The result carries the new starts and offsets, the scroll
                                    // consumed and extra, the flags found above, the visible
                                    // items, and the size packed as width << 32 | height.
                                    return new wc1(cur, pos, consumed, result, extraScroll, canScrollForward, resultVertical,
                                            changed, resultLanes, resultSpans, measureScope, count, visibleItems,
                                            (long) layoutWidth << 32 | layoutHeight & 0xffffffffL, startOffset, maxEdge,
                                            resultOffset, resultBefore, resultAfter, resultScope);
                                }
                                th0.o();
                                return null;
                            }
                        }
                    }
                }
            }
        }
        // Empty grid: size from the constraints, an empty item list, zero scroll, and the caller's
        // own starts and sizes arrays returned unchanged.
        int width = k20.j(constraints);
        int height = k20.i(constraints);
        ya1 animator = config.t;
        ArrayList emptyItems = new ArrayList<>();
        m7 spanCache = itemProvider.c.c;
        sc1 items = state.p;
        int laneNumber = state.r;
        animator.c(width, height, emptyItems, spanCache, items, state.f, scope.L(), laneNumber, state.n, 0, 0);
        if (!scope.L()) {
            config.t.b();
            if (!offsetsEqual) {
                width = l20.g(constraints, 0);
                height = l20.f(constraints, 0);
            }
        }
        dj1 result = layout.c0(width, height, emptyMap, new mr0((byte) 26));
        boolean resultVertical = state.f;
        long size = (long) k20.j(constraints) << 32 | k20.i(constraints) & 0xffffffffL;
        int resultOffset = state.j;
        int resultBefore = state.k;
        int resultAfter = state.l;
        ga1 resultLanes = state.d;
        q2 resultSpans = itemSource.c;
        CoroutineScope resultScope = state.m;
        return new wc1(starts, sizes, 0.0F, result, 0.0F, false, resultVertical, false, resultLanes, resultSpans, layout,
                count, emptyList, size, -resultOffset, viewportSize + resultBefore, resultOffset, resultBefore, resultAfter,
                resultScope);
    }

    /**
     * True when a lane with no earlier item (cache.e gives -1) has a different offset from lane
     * index, or when a lane with an earlier item has an offset at least lane index's. Because lane
     * index also compares with itself, the second test holds whenever that lane has an earlier
     * item. Lastly it is true when item 0's stored lane is a lane other than 0, -1 or -2.
     */
    public static final boolean lanesMisaligned(int[] starts, tc1 state, int[] sizes, int index) {
        m7 cache = state.q;
        int length = starts.length;
        for (int lane = 0; lane < length; lane++) {
            if (cache.e(starts[lane], lane) == -1 && sizes[lane] != sizes[index]) {
                return true;
            }
        }
        int length1 = starts.length;
        for (int lane = 0; lane < length1; lane++) {
            if (cache.e(starts[lane], lane) != -1 && sizes[lane] >= sizes[index]) {
                return true;
            }
        }
        int firstLane = cache.j(0);
        return firstLane != 0 && firstLane != -1 && firstLane != -2;
    }

    /**
     * Adds delta to every element in place; int overflow wraps, and an empty array is left as it
     * is.
     */
    public static final void addToAll(int delta, int[] values) {
        int length = values.length;
        for (int i1 = 0; i1 < length; i1++) {
            values[i1] += delta;
        }
    }
}

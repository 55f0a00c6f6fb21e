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

public abstract class MiscUtils {
    public static EdgeToEdge sharedInstance;

    /**
     * Returns e52.e when focus is not attached, has no node, or coords.N() is false.
     */
    public static final e52 getFocusedChildBounds(rm0 focus) {
        if (!focus.r) {
            return e52.e;
        }
        kq1 node = focus.l;
        if (node != null) {
            c81 coords = qe0.z(node);
            if (coords.N()) {
                return focus.u1(coords);
            }
        }
        return e52.e;
    }

    /**
     * Depth-first search from root.e for the first attached rm0 whose w1() ordinal is 0, 1 or 2.
     * Ordinal 3 is passed over; any other ordinal goes to th0.d() and null is returned. Only
     * subtrees with bit 0x400 set in chain.h are entered.
     */
    public static final rm0 findFocusTarget(rm0 root) {
        boolean attached = root.e.r;
        if (attached) {
            if (!attached) {
                kz0.b("visitChildren called on an unattached node");
            }
            // Uses an explicit stack, starting with room for 16, and takes the last pushed node
            // first.
            lo1 pending = new lo1(new ul1[16]);
            ul1 start = root.e;
            ul1 child = start.j;
            if (child == null) {
                ty2.h(pending, start);
            } else {
                pending.b(child);
            }
            while (true) {
                int count = pending.g;
                if (count == 0) {
                    return null;
                }
                ul1 chain = (ul1) pending.k(count - 1);
                // A node without bit 0x400 in h is not visited; ty2.h pushes its children instead.
                if ((chain.h & 0x400) == 0) {
                    ty2.h(pending, chain);
                } else {
                    while (chain != null) {
                        // Siblings are walked through j until one has bit 0x400 set in g.
                        if ((chain.g & 0x400) != 0) {
                            lo1 deferred = null;
                            while (chain != null) {
                                if (chain instanceof rm0) {
                                    rm0 candidate = (rm0) chain;
                                    if (candidate.e.r) {
                                        int ordinal = candidate.w1().ordinal();
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return candidate;
                                        }
                                        if (ordinal != 3) {
                                            th0.d();
                                            return null;
                                        }
                                    }
                                } else if ((chain.g & 0x400) != 0 && (chain instanceof z70)) {
                                    ul1 t = ((z70) chain).t;
                                    int branches = 0;
                                    for (; t != null; t = t.j) {
                                        if ((t.g & 0x400) != 0) {
                                            branches++;
                                            if (branches == 1) {
                                                chain = t;
                                            } else {
                                                if (deferred == null) {
                                                    deferred = new lo1(new ul1[16]);
                                                }
                                                if (chain != null) {
                                                    deferred.b(chain);
                                                    chain = null;
                                                }
                                                deferred.b(t);
                                            }
                                        }
                                    }
                                    if (branches == 1) {
                                        continue;
                                    }
                                }
                                // The search continues with the next deferred node from ty2.G,
                                // then with the stack.
                                chain = ty2.G(deferred);
                            }
                            break;
                        }
                        chain = chain.j;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a caret position packed with x in the high 32 bits and y in the low 32 bits. An
     * offset whose line is at or past layout.f gives a fixed sentinel instead.
     */
    public static final long getCaretPosition(TextLayoutResult item, int offset, boolean backward, boolean rtl) {
        wm1 layout = item.b;
        long origin = item.size;
        int line = layout.d(offset);
        if (line >= layout.f) {
            return 9205357640488583168L;
        }
        // Depending on backward and rtl, compares at offset or at offset - 1, never going below 0.
        boolean isAtStart = item.a((backward ? !rtl : rtl) ? offset : Math.max(offset - 1, 0)) == item.h(offset);
        layout.k(offset);
        int textLength = ((nd) layout.a.a).f.length();
        ArrayList runs = layout.h;
        // An offset equal to the text length maps to the last run.
        jw1 run = (jw1) runs.get(offset == textLength ? runs.size() - 1 : ne0.C(offset, runs));
        f8 paragraph = run.a;
        int local = run.b(offset);
        eu2 metrics = paragraph.d;
        // x and y go to RangesKt.coerceIn with 0 and the width or height taken from the two halves of origin.
        float x = RangesKt.coerceIn(isAtStart ? metrics.j(local, false) : metrics.k(local, false), 0.0F, (int) (origin >> 32));
        float y = RangesKt.coerceIn(layout.b(line), 0.0F, (int) (origin & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final n62 getCaretRect(TextLayoutResult item, int offset) {
        fu2 text = item.a;
        wm1 layout = item.b;
        if (text.a.f.length() != 0) {
            int line = layout.d(offset);
            // item.a is used when offset shares a line with the character before or after it.
            // Otherwise, including for empty text, item.h is used.
            if ((offset != 0 && line == layout.d(offset - 1)) || (offset != text.a.f.length() && line == layout.d(offset + 1))) {
                return item.a(offset);
            }
        }
        return item.h(offset);
    }

    public static final void drawDataPoints(DrawScope drawScope, aq2 data, l7 label, gp2 selection,
            TextMeasurer labelCache, hw1 style, long highlightColor, float scale) {
        if (label != null) {
            Bitmap bitmap = label.a;
            DrawScope.drawStyledText$default(drawScope, label, (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL,
                    (long) (int) data.c << 32 | (int) data.d & 0xffffffffL, 0.0F, null, 0, 1002);
        }
        long pointColor = vi1.U(style) ? Color.copy(0.7F, fx.b) : getBackgroundColor(style);
        for (jp2 point : (List<jp2>) data.e) {
            if (!point.h) {
                drawLabelByType(drawScope, labelCache, point, style, scale);
            } else {
                // Points labelled "space" are drawn above the point's bottom rather than centered.
                // Example: e of 100, g of 20 and a label height of 12 put the label's top at 104.
                boolean spaceLabel = Intrinsics.areEqual(point.a, "space");
                Object unusedValue = TextStyle.DEFAULT;
                long bandColor = Color.copy(vi1.U(style) ? 0.9F : 0.62F, style.e);
                // Uses 13·scale for "space" and 17·scale otherwise.
                long padding = qc0.T((spaceLabel ? 13 : 17) * scale, 4294967296L);
                do0 weight = do0.j;
                Object unusedValue2 = zg2.d;
                float strokeWidth = vi1.U(style) ? 4.0F : 3.0F;
                zg2 stroke = new zg2(pointColor, strokeWidth, 2);
                TextStyle baseStyle = new TextStyle(bandColor, padding, weight, null, 0L, stroke, 0, 0L, null, null, 16769016);
                long shadowColor = Color.copy(0.55F, fx.b);
                float shadowRadius = av2.c(baseStyle.a.b) * 0.04F;
                TextStyle shadowStyle = TextStyle.copy(baseStyle, shadowColor, 0L, null, null, 0L,
                        new Stroke(shadowRadius, 0.0F, 0, 0, 30), 0L, null, null, 16752638);
                // When vi1.U(style) holds, each label is drawn twice, first plain and then with
                // the shadow variant; otherwise it is drawn once.
                for (Iterator iterator = (vi1.U(style) ? CollectionsKt.listOf(new TextStyle[]{baseStyle, shadowStyle}) : CollectionsKt.listOf(baseStyle)).iterator(); iterator.hasNext();) {
                    TextStyle variant = (TextStyle) iterator.next();
                    String text = point.a;
                    if (spaceLabel) {
                        TextLayoutResult measured = TextMeasurer.measureText(labelCache, text, variant, 0L, y5.h(), 892);
                        float cx = (float) point.a();
                        long size = measured.size;
                        float cy = (float) (point.e + point.g) - (int) (size & 0xffffffffL) - 4.0F;
                        TextDrawing.drawText(drawScope, measured,
                                (long) Float.floatToRawIntBits(cx - (int) (size >> 32) / 2.0F) << 32
                                | Float.floatToRawIntBits(cy) & 0xffffffffL, 250);
                    } else {
                        drawTextAt(drawScope, labelCache, text, variant, point.a(), point.b());
                    }
                }
            }
        }
        if (selection != null) {
            jp2 selBox = data.a(selection);
            // The selection box is outset by 1 on its first pair of coordinates and by 2 on its
            // second.
            float left = (float) selBox.d - 1.0F;
            float top = (float) selBox.e - 1.0F;
            long topLeftBits = Float.floatToRawIntBits(left);
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | topLeftBits << 32;
            float right = (float) selBox.f + 2.0F;
            float bottom = (float) selBox.g + 2.0F;
            long rightBits = Float.floatToRawIntBits(right);
            DrawScope.drawLine$default(drawScope, highlightColor, topLeft, Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32,
                    4688247213184253952L, new Stroke(2.0F, 0.0F, 0, 0, 30), 224);
        }
    }

    /**
     * Returns the first index of the largest value, or -1 for an empty array. Because the
     * comparison is strict, an array holding only Integer.MIN_VALUE also gives -1.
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
     * Only Integer.MIN_VALUE is skipped, so negatives such as -1 lane markers take part. Returns
     * the first index of the smallest value, or -1 when the array is empty or holds only MIN_VALUE
     * and MAX_VALUE. Example: {3, -1, -1} gives 1.
     */
    public static int indexOfMinPositive(int[] values) {
        int length = values.length;
        int best = -1;
        int bestValue = Integer.MAX_VALUE;
        for (int i = 0; i < length; i++) {
            int value = values[i];
            if (-2147483647 <= value && value < bestValue) {
                best = i;
                bestValue = value;
            }
        }
        return best;
    }

    public static final void invalidateLayout(l81 coords) {
        ty2.P(coords).E();
    }

    /**
     * Both layoutNode.I() and layoutNode.H() must hold.
     */
    public static final boolean isFocusable(rm0 focus) {
        kq1 node = focus.l;
        if (node != null) {
            LayoutNode layoutNode = node.y;
            if (layoutNode != null && layoutNode.I()) {
                kq1 node1 = focus.l;
                if (node1 != null) {
                    LayoutNode layoutNode1 = node1.y;
                    if (layoutNode1 != null && layoutNode1.H()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final long getBackgroundColor(hw1 style) {
        style.getClass();
        if (vi1.U(style)) {
            return Color.of(4282664004L);
        }
        int unusedColor = fx.h;
        return fx.c;
    }

    public static void drawTextAt(DrawScope drawScope, TextMeasurer labelCache, String text,
                                  TextStyle style, double x, double y) {
        TextLayoutResult measured = TextMeasurer.measureText(labelCache, text, style, 0L, y5.h(), 892);
        long size = measured.size;
        TextDrawing.drawText(drawScope, measured,
                (long) Float.floatToRawIntBits((float) x - (int) (size >> 32) / 2.0F) << 32
                | Float.floatToRawIntBits((float) y - (int) (size & 0xffffffffL) / 2.0F) & 0xffffffffL, 250);
    }

    public static final la2 buildLazyFlow(Function2 source, Function1 function) {
        iu0 flow = new iu0(source);
        ty2.l(1, function);
        return new la2(flow, function, (byte) 1);
    }

    /**
     * The input is floored at 1e-6, so log10 never sees 0 or a negative value. 20·log10 is then
     * shifted by 55 and divided by 40 before going to RangesKt.coerceIn with bounds 0 and 1. Example: 1 gives
     * 1.375 and 0.01 gives 0.375 before bounding.
     */
    public static float dbToLevel(float db) {
        return RangesKt.coerceIn((20.0F * (float) Math.log10(Math.max(db, 1.0E-6F)) + 55.0F) / 40.0F, 0.0F, 1.0F);
    }

    /**
     * range holds the start index in its high 32 bits and the exclusive end in its low 32 bits.
     * Example: start 1 and end 3 over {5, 9, 2, 7} give 9. An empty range gives Integer.MIN_VALUE.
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
     * Lays out a multi-lane list from per-lane first indices (starts) and per-lane offsets
     * (sizes), absorbing `space` of scroll. Every recursive call passes canRetry as false, so a
     * detected misalignment causes at most one remeasure.
     */
    public static final wc1 measureLanes(tc1 state, int space, int[] starts, int[] sizes,
                                         boolean canRetry) {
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
        // With no items or no lanes, the main path is skipped. The result at the end then returns
        // the caller's starts and sizes unchanged, with nothing consumed.
        if (count > 0 && lanes != 0) {
            // The main path works on copies, so the caller's arrays are never changed.
            int[] cur = Arrays.copyOf(starts, starts.length);
            int[] pos = Arrays.copyOf(sizes, sizes.length);
            // Lanes are visited from the last one down to lane 0. For each lane, cur[lane] is
            // replaced by cache.e(cur[lane], lane) until cache.b accepts the index for that lane
            // or the index reaches count.
            int nextLane = cur.length - 1;
            if (nextLane >= 0) {
                lanesLoop: while (true) {
                    int lane = nextLane;
                    nextLane = lane - 1;
                    while (true) {
                        int index = cur[lane];
                        if (index < count && cache.b(index, lane)) {
                            int item = cur[lane];
                            if (item >= 0) {
                                source.b.c.s(item);
                                // A -2 from cache.j marks an item that spans several lanes;
                                // cache.o stores -2 whenever a span's width isn't 1. The other
                                // lanes up to this one that also start with the item are moved on
                                // with cache.e. The item is then recorded against the first lane
                                // that holds it.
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
                            // After lane 0 has been handled, the labelled break leaves the lane
                            // walk.
                            if (nextLane >= 0) {
                                break;
                            }
                            break lanesLoop;
                        }
                        cur[lane] = cache.e(cur[lane], lane);
                    }
                }
            }
            // Offsets are shifted by the scroll amount and then by -contentOffset, so the backward
            // fill compares them against the content start. The later addToAll(contentOffset)
            // undoes the second shift.
            addToAll(-space, pos);
            // Each lane has one queue that holds its placed lines in index order. A spanning item
            // is queued in every lane it covers.
            ye[] queues = new ye[lanes];
            for (int q = 0; q < lanes; q++) {
                queues[q] = new ye(0);
            }
            int startOffset = -contentOffset;
            addToAll(startOffset, pos);
            boolean changed = false;
            while (true) {
                int laneCount = cur.length;
                int laneCursor = 0;
                while (true) {
                    int[] itemSizes = null;
                    int gapLane;
                    if (laneCursor < laneCount) {
                        int laneFirst = cur[laneCursor];
                        // A lane needs an earlier item only when its offset is below
                        // max(-spacingAfter, 0) and its first index is above 0. A lane starting at
                        // index 0 or -1 is never extended backward.
                        if (pos[laneCursor] >= Math.max(-spacingAfter, 0) || laneFirst <= 0) {
                            laneCursor++;
                            continue;
                        }
                        // The prepended item is the one before the largest first index, so lanes
                        // fill backward in index order. First, every lane with a different first
                        // index and a smaller offset is raised to this lane's offset.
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
                        int previous = cache.e(maxFirst, gapLane);
                        if (previous >= 0) {
                            long span = state.a(source, previous, gapLane);
                            int spanEnd = (int) (span & 0xffffffffL);
                            int spanStart = (int) (span >> 32);
                            int spanWidth = spanEnd - spanStart;
                            // Multi-lane items are recorded as -2 and single-lane items by their
                            // lane, which matches what cache.j reports later.
                            cache.o(previous, spanWidth != 1 ? -2 : spanStart);
                            yc1 line = itemProvider.j(span, previous);
                            // A spanning item starts at the furthest offset among the lanes it
                            // covers. The span is read with the start lane in the high 32 bits and
                            // the exclusive end lane in the low 32 bits.
                            int base = maxInRange(pos, span);
                            if (spanWidth != 1) {
                                itemSizes = cache.g(previous);
                            }
                            for (; spanStart < spanEnd; spanStart++) {
                                cur[spanStart] = previous;
                                int extra = itemSizes == null ? 0 : itemSizes[spanStart];
                                // Example: line.l() of 50, base of 10 and a stored extra of 5 give
                                // that lane an offset of 65.
                                pos[spanStart] = line.l() + base + extra;
                                // Any lane offset of -viewportSize or less sets changed.
                                if (viewportSize + pos[spanStart] <= 0) {
                                    changed = true;
                                }
                            }
                            // Leaving here restarts the scan from lane 0, so every prepend is
                            // followed by a fresh check of all lanes.
                            break;
                        }
                    } else {
                        gapLane = -1;
                    }
                    int firstOffset = pos[0];
                    // Offsets may not fall below startOffset, and any excess is also taken off
                    // space. Example: with startOffset -8 and pos[0] -20, every offset shifts by
                    // 12 and space drops by 12.
                    if (firstOffset < startOffset) {
                        int shift = startOffset - firstOffset;
                        addToAll(shift, pos);
                        space -= shift;
                    }
                    addToAll(contentOffset, pos);
                    // When no lane needed filling, the reference lane becomes the first lane whose
                    // first index is 0, or -1 when there is none.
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
                    // On misalignment, cache.l() is called and the measure restarts once. Every
                    // start is set to -1 and every lane gets the reference lane's offset.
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
                    // Forward pass: back holds the last index placed in each lane. negPos holds
                    // the lane end positions and starts as the negated offsets.
                    int[] back = Arrays.copyOf(cur, cur.length);
                    int laneTotal = pos.length;
                    int[] negPos = new int[laneTotal];
                    for (int k = 0; k < laneTotal; k++) {
                        negPos[k] = -pos[k];
                    }
                    // Items ending at or before minOff are out of view at the start. maxEdge,
                    // floored at 0, is how far the lanes must be filled.
                    int minOff = startOffset + spacingAfter;
                    int maxEdge = viewportSize + spacingBefore;
                    if (maxEdge < 0) {
                        maxEdge = 0;
                    }
                    // Re-places each lane's current first item in ascending index order. Each
                    // round takes the smallest index greater than the previous one, so an item
                    // present in several lanes is placed once. A lane holding -1 counts toward
                    // `placed` but places nothing.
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
                            // The per-lane extras record how far each covered lane ended short of
                            // the furthest one. Example: ends of 40 and 55 give a base of 55 and
                            // extras of 15 and 0. The extras are stored through cache.n and added
                            // back wherever a lane offset is derived from this item.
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
                            // An item that both starts and ends before minOff gets line.i set to
                            // false, so it is dropped below, and changed is set.
                            if (base < minOff && negPos[spanStart] <= minOff) {
                                line.i = false;
                                changed = true;
                            }
                            if (spanWidth != 1) {
                                cache.n(top, laneSizes);
                                // A spanning item ends the re-placement pass.
                                placed = lanes;
                            }
                        }
                        li = nextLi;
                    }
                    // Appends the next index while some lane ends below maxEdge or at 0 or less,
                    // or while every queue is still empty. Appending stops once the next index
                    // reaches count.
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
                                // The new item goes to the lane with the smallest end.
                                int fillLane = indexOfMinPositive(negPos);
                                int nextIndex = ArraysKt.getLastIndex(back) + 1;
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
                                    // Each append restarts the lane scan from lane 0.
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
                                    // The offset is reduced by each dropped item plus its stored
                                    // extra, so it stays measured from the new first item.
                                    pos[k] -= removed.l() + (removedSizes == null ? 0 : removedSizes[k]);
                                }
                                yc1 head = (yc1) queue.e();
                                // An emptied queue leaves its lane at -1.
                                cur[k] = head != null ? head.a : -1;
                            }
                            // Once the last index has been placed in any lane, every lane end is
                            // pulled back by spacingAfter.
                            for (int lastIndex : back) {
                                if (lastIndex == count - 1) {
                                    addToAll(-spacingAfter, negPos);
                                    break;
                                }
                            }
                            // If no lane end reaches viewportSize, the content ends short of the
                            // viewport. Everything then shifts by the gap so the longest lane ends
                            // at the edge, and earlier items are prepended to cover the space this
                            // opens at the start.
                            int checkLane = 0;
                            int previousScroll;
                            while (true) {
                                if (checkLane >= laneTotal) {
                                    int overshoot = viewportSize - negPos[indexOfMax(negPos)];
                                    addToAll(-overshoot, pos);
                                    addToAll(overshoot, negPos);
                                    boolean misaligned = false;
                                    backward: while (true) {
                                        int offsetLength = pos.length;
                                        int offsetLane = 0;
                                        while (true) {
                                            if (offsetLane < offsetLength) {
                                                // Repeats while any lane offset is below
                                                // contentOffset.
                                                if (pos[offsetLane] >= contentOffset) {
                                                    offsetLane++;
                                                    continue;
                                                }
                                                // Prepends before the lane with the smallest offset.
                                                // If that lane differs from the lane with the
                                                // largest first index and their offsets tie, the
                                                // latter is used instead; if the offsets differ, the
                                                // layout is flagged as misaligned.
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
                                                // An empty lane (-1) is treated as starting at
                                                // count, so cache.e can supply the item before the
                                                // end.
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
                                                        // If any covered lane is not already at base, the
                                                        // spanning item does not line up.
                                                        if (pos[spanStart] != base) {
                                                            misaligned = true;
                                                        }
                                                        queues[spanStart].addFirst(line);
                                                        cur[spanStart] = previous;
                                                        int extra = laneSizes == null ? 0 : laneSizes[spanStart];
                                                        pos[spanStart] = line.l() + base + extra;
                                                    }
                                                    break;
                                                }
                                                // This point is reached only when no earlier item
                                                // exists. A misalignment here triggers the one-time
                                                // full reset.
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
                                            // A misalignment found while prepending triggers one
                                            // remeasure with the current first indices and offsets
                                            // and with space as it was before the overshoot was
                                            // added.
                                            if (misaligned && canRetry) {
                                                cache.l();
                                                return measureLanes(state, previousScroll, cur, pos, false);
                                            }
                                            // The overshoot counts as scrolled, minus any part
                                            // that pushed an offset below 0. Example: an overshoot
                                            // of 30 with a smallest offset of -10 adds 20 to space
                                            // and lifts every offset by 10.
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
                                if (negPos[checkLane] >= viewportSize) {
                                    previousScroll = space;
                                    break;
                                }
                                checkLane++;
                            }
                            float scrollValue;
                            if (!scope.L() && config.a) {
                                scrollValue = ((Number) ((cd) config.w.g).f.getValue()).floatValue();
                            } else {
                                scrollValue = config.o;
                            }
                            float consumed;
                            // consumed is space when scrollValue rounds to the same sign and at
                            // least the same magnitude; otherwise it is all of scrollValue.
                            // Example: 12.4 against 10 consumes 10 and leaves 2.4, while -3
                            // against 5 consumes -3 and leaves 0.
                            if (Integer.signum(Math.round(scrollValue)) == Integer.signum(space)
                                    && Math.abs(Math.round(scrollValue)) >= Math.abs(space)) {
                                consumed = space;
                            } else {
                                consumed = scrollValue;
                            }
                            float remainder = scrollValue - consumed;
                            boolean lookingAhead = scope.L();
                            float extraScroll = 0.0F;
                            // extraScroll is non-zero only in lookahead, and only when the
                            // overshoot step grew space. It is the growth beyond previousScroll
                            // plus a non-positive remainder.
                            if (lookingAhead && space > previousScroll && remainder <= 0.0F) {
                                extraScroll = space - previousScroll + remainder;
                            }
                            // posEnds starts as the negated offsets and advances as the merge
                            // below places items.
                            int[] posEnds = Arrays.copyOf(pos, pos.length);
                            int endsLength = posEnds.length;
                            for (int k = 0; k < endsLength; k++) {
                                posEnds[k] = -posEnds[k];
                            }
                            // When contentOffset exceeds spacingAfter, leading items whose size
                            // plus extra fit entirely within the lane offset are skipped, moving
                            // cur[k] and pos[k] along. The skipping stops at the last queued item
                            // or when the offset is 0.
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
                            int paddingSum = contentOffset + spacingBefore;
                            int mainSize;
                            int layoutWidth;
                            int layoutHeight;
                            if (isVertical) {
                                layoutWidth = k20.h(constraints);
                                mainSize = l20.f(constraints, ArraysKt.getLastIndex(negPos) + paddingSum);
                                layoutHeight = mainSize;
                            } else {
                                layoutWidth = l20.g(constraints, ArraysKt.getLastIndex(negPos) + paddingSum);
                                layoutHeight = k20.g(constraints);
                                mainSize = layoutWidth;
                            }
                            // Items are positioned against this limit: the smaller of the main
                            // size and viewportSize, minus contentOffset, plus spacingBefore.
                            int mainAxisLimit = Math.min(mainSize, viewportSize) - contentOffset + spacingBefore;
                            int pinnedOffset = posEnds[0];
                            int[] pinnedIndices = indexList.a;
                            int pinnedPos = indexList.b - 1;
                            List pinnedBefore = null;
                            // Pinned indices are scanned from the end. One is laid out before the
                            // visible items only if it is below the head of its own lane, or below
                            // the head of every lane when its lane is -1 or -2. An empty queue
                            // counts as -1, so it never lets a pinned item through. Each accepted
                            // item is stacked upward from posEnds[0].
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
                            // Merges the lane queues by repeatedly taking the head with the
                            // smallest index, with ties going to the lowest lane. A copy popped
                            // from a lane other than item.e is dropped, so a spanning item is laid
                            // out once.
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
                                        // Rebuilds the span with item.e as the start lane and
                                        // item.e + item.f as the exclusive end. Example: e of 1
                                        // and f of 2 cover lanes 1 and 2.
                                        long itemSpan = (long) itemLane << 32 | item.f + itemLane & 0xffffffffL;
                                        int itemOffset = maxInRange(posEnds, itemSpan);
                                        int crossOffset = laneOffsets.a[minLane];
                                        // Only items overlapping startOffset to maxEdge go into
                                        // visibleItems. The lane ends advance for every item, so
                                        // later items keep their places.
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
                                    // In lookahead with anchors, every index from the first anchor
                                    // past the last visible index up to the last anchor is laid
                                    // out after the visible items, starting at tailOffset. The
                                    // upper bound is capped at count - 1. An index that is itself
                                    // an anchor uses that anchor's lane; any other index uses lane
                                    // 0.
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
                                    extraItems = null;
                                }
                                // A pinned index is added after the visible range when it is below
                                // count, not already among the extras, and past the last placed
                                // index of its lane, or of every lane when its lane is -1 or -2.
                                int[] pinnedAfterIndices = indexList.a;
                                int pinnedCount = indexList.b;
                                List afterItems = null;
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
                                // Result order: pinned items before, visible items, anchor extras,
                                // then pinned items after.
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
                                if (pos.length != 0) {
                                    // minOffset is the smallest lane offset.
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
                                            laneNumber, hasLookahead, minOffset, ArraysKt.getLastIndex(negPos) + paddingSum);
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
                                    // canScrollForward is true when some lane ends past
                                    // viewportSize, or when none does but no lane holds the last
                                    // index.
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
                                    // The size is packed with the width in the high 32 bits and
                                    // the height in the low 32 bits.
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
     * Reports a misalignment in three cases. A lane whose cache.e value is -1 sits at a different
     * offset than the reference lane. A lane whose cache.e value is not -1 sits at or past the
     * reference lane's offset; this includes the reference lane itself. Or cache.j puts item 0 on
     * a lane other than 0 while not returning -1 or -2.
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
     * Kind 1 draws a ring of radius 4·scale and kind 0 a ring of radius 6·scale, both with a
     * 1.75·scale stroke. Any other kind draws a filled dot of radius 2.5·scale and returns.
     */
    public static final void drawIndicator(DrawScope drawScope, int kind, long color, long center, float scale) {
        float radius;
        switch (kind) {
            case 1:
                radius = 4.0F;
                break;
            case 0:
                radius = 6.0F;
                break;
            default:
                DrawScope.drawCircle$default(drawScope, center, scale * 2.5F, color, null, 120);
                return;
        }
        DrawScope.drawCircle$default(drawScope, center, radius * scale, color,
                new Stroke(scale * 1.75F, 0.0F, 0, 0, 30), 104);
    }

    public static float computeBarWidth(float width, nk0 ease) {
        Map icons = EmptyMap.icons;
        // Takes the smaller of vi1.b0(width·ease.a) and ease.b and enlarges it by 15%, so 20
        // becomes 23.
        return Math.min(vi1.b0(width * ease.a), ease.b) * 1.15F;
    }

    public static void scrollToCursor(ot2 value, os2 cache, TextLayoutResult item, c81 coords,
                                      vt2 updater, boolean enabled, qr1 layout) {
        if (!enabled) return;

        int offset = layout.r(pu2.e(value.b));
        String unused = rs2.a;
        e52 bounds;
        // An offset at or past the end of the text uses the preceding character's bounds. Empty
        // text gets a box 1 wide whose height comes from the low 32 bits of rs2.a.
        if (offset < item.a.a.f.length()) {
            bounds = item.b(offset);
        } else if (offset != 0) {
            offset--;
            bounds = item.b(offset);
        } else {
            long selection = rs2.a(cache.b, cache.d, cache.e);
            f11 sel = new f11(selection);
            bounds = new e52(0.0F, 0.0F, 1.0F,
                    (int) (sel.a & 0xffffffffL));
        }

        float boundsTop = bounds.b;
        float boundsLeft = bounds.a;
        // Only the top-left corner goes through coords.i0; the width and height are kept from the
        // text bounds.
        long bounds1 = (coords.i0((long) Float.floatToRawIntBits(boundsLeft) << 32 | Float.floatToRawIntBits(boundsTop) & 0xffffffffL));
        float bounds2 = Float.intBitsToFloat((int) (bounds1 >> 32));
        float bounds3 = Float.intBitsToFloat((int) (bounds1 & 0xffffffffL));
        bounds = vd0.e(
                (long) Float.floatToRawIntBits(bounds2) << 32
                        | Float.floatToRawIntBits(bounds3) & 0xffffffffL,
                (long) Float.floatToRawIntBits(bounds.c - boundsLeft) << 32
                        | Float.floatToRawIntBits(bounds.d - boundsTop) & 0xffffffffL);
        // The bounds are sent only while updater is still the value held in updater.a.b.
        if (Intrinsics.areEqual((vt2) updater.a.b.get(), updater)) {
            updater.b.h(bounds);
        }
    }

    public static final void addToAll(int delta, int[] values) {
        int length = values.length;
        for (int i1 = 0; i1 < length; i1++) {
            values[i1] += delta;
        }
    }

    public static final void drawPlaceholder(DrawScope drawScope, TextMeasurer labelCache, jp2 point,
                                             hw1 style, float scale) {
        // A single-character label uses 20·scale and anything longer uses 13·scale, both in
        // style.e at 30% alpha.
        int i = point.a.length() != 1 ? 0 : 1;
        drawTextAt(drawScope, labelCache, point.a,
                new TextStyle(Color.copy(0.3F, style.e), qc0.T((i != 0 ? 20 : 13) * scale, 4294967296L),
                        null, null, 0L, null,
                        0, 0L, null, null, 16777212),
                point.a(), point.b());
    }

    /**
     * Least-squares polynomial fit of ys against xs over the first count points. The degree is 2,
     * or count - 1 when there are fewer than 3 points. out receives degree + 1 coefficients,
     * constant term first. xs and ys need at least count entries, and out needs at least degree +
     * 1. Example: (0,1), (1,3) and (2,5) give 1, 2 and 0.
     */
    public static final void solveLeastSquares(float[] xs, float[] ys, int count, float[] out) {
        // Zero points are reported through kz0.a before any array is read.
        if (count == 0) {
            kz0.a("At least one point must be provided");
        }
        int degree = 2;
        if (2 >= count) {
            degree = count - 1;
        }

        int i = degree + 1;
        float[][] columns = new float[i][];
        for (int i2 = 0; i2 < i; i2++) {
            columns[i2] = new float[count];
        }

        // columns[j] holds xs raised to the power j, starting from a column of ones.
        for (int i2 = 0; i2 < count; i2++) {
            columns[0][i2] = 1.0F;
            for (int j = 1; j < i; j++) {
                float value = columns[j - 1][i2] * xs[i2];
                columns[j][i2] = value;
            }
        }

        float[][] basis = new float[i][];
        for (int i2 = 0; i2 < i; i2++) {
            basis[i2] = new float[count];
        }

        float[][] rd = new float[i][];
        for (int i2 = 0; i2 < i; i2++) {
            rd[i2] = new float[i];
        }

        // Gram-Schmidt step: basis becomes the orthonormal columns Q, and rd becomes the
        // upper-triangular R with rd[k][m] = basis[k]·columns[m] for m ≥ k.
        for (int k = 0; k < i; k++) {
            float[] lastBasis = basis[k];
            float[] existing = columns[k];
            existing.getClass();
            lastBasis.getClass();
            System.arraycopy(existing, 0, lastBasis, 0, count);
            for (int ik = 0; ik < k; ik++) {
                float[] bi = basis[ik];
                float f = dot(lastBasis, bi);

                for (int k2 = 0; k2 < count; k2++) {
                    lastBasis[k2] -= bi[k2] * f;
                }
            }

            float f2 = (float) Math.sqrt(dot(lastBasis, lastBasis));
            // Norms below 1e-6 are floored, so repeated x values, which make one column depend on
            // the others, never cause a division by zero.
            if (f2 < 1.0E-6F) {
                f2 = 1.0E-6F;
            }

            float inverse = 1.0F / f2;

            for (int l = 0; l < count; l++) {
                lastBasis[l] *= inverse;
            }

            float[] ci = rd[k];
            for (int m = 0; m < i; m++) {
                ci[m] = m < k ? 0.0F : dot(lastBasis, columns[m]);
            }
        }

        // Back-substitution from the highest coefficient down solves R·out = Q^T·ys.
        for (int k = degree; -1 < k; k--) {
            float s = dot(basis[k], ys);
            float[] row = rd[k];
            int theta = k + 1;
            if (theta <= degree) {
                int l = degree;
                while (true) {
                    s -= row[l] * out[l];
                    if (l == theta) {
                        break;
                    }

                    l--;
                }
            }

            out[k] = s / row[k];
        }
    }

    /**
     * A scale of 1 on both axes returns the same modifier without adding anything.
     */
    public static final Modifier applyScale(Modifier modifier, float sx, float sy) {
        if (sx == 1.0F && sy == 1.0F) {
            return modifier;
        } else {
            return a21.d0(modifier, sx, sy, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0, 1048572);
        }
    }

    public static final void ChartContent(aq2 data, gp2 selection, Composer composer, int changed) {
        composer.startRestartGroup(-1826049242);
        int flags = (composer.changed(data) ? 4 : 2) | changed | (composer.changed(selection) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            hw1 style = jn2.a(composer);
            TextMeasurer labelCache = TextMeasurer.rememberTextMeasurer(composer);
            long gridColor = nw0.g.a(style);
            long accentColor = nw0.m.a(style);

            Modifier mod = ModifierOps.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 220.0F), RoundedShapes.rounded(16.0F));

            // invalid covers every argument passed to rq2, so a change in any of them builds a new
            // rq2; otherwise the instance from composer.rememberedValue() is reused.
            boolean invalid = composer.changedInstance(style) | ((flags & 0xe) == 4) | ((flags & 0x70) == 32) | composer.changed(labelCache)
                    | composer.changed(gridColor) | composer.changed(accentColor);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new rq2(style, data, selection, gridColor, labelCache, accentColor);
                composer.updateRememberedValue(remembered);
            }
            tp.c(mod, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new mg2((byte) 4, changed, data, selection));
        }
    }

    /**
     * Values are looked up by the point's position in data.e. Without a highlight, a bar shows 1 -
     * value. With a highlight, the other bars show their value, and the highlighted bar has a fill
     * of 0 but still shows its value.
     */
    public static final void drawPercentBars(DrawScope drawScope, aq2 data, ArrayList values, Integer highlight,
                                             TextMeasurer labelCache, hw1 style, long highlightColor, float scale) {
        Map map = MapsKt.toMap(values);
        Iterator iterator = data.e.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = i + 1;
            // i starts at 0 and only increments, so a negative value means it overflowed; CollectionsKt.throwIndexOverflow()
            // handles that case.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            jp2 point = (jp2) next;
            Double value = (Double) map.get(i);
            boolean isHighlighted = highlight != null && i == highlight.intValue();
            double shown = 0.0;
            double fill;
            if (value != null) {
                if (highlight == null) {
                    fill = 1.0 - value;
                } else if (!isHighlighted) {
                    fill = value;
                } else {
                    fill = 0.0;
                }
            } else {
                fill = 0.0;
            }

            if (highlight == null) {
                shown = fill;
            } else if (value != null) {
                shown = value;
            }

            // A bar is drawn for the highlighted point, or when the shown value reaches 0.01
            // (0.005 when there is a highlight). Other points, and points without a value, get the
            // placeholder.
            if (value != null && (isHighlighted || shown >= (highlight == null ? 0.01 : 0.005))) {
                long barColor;
                if (isHighlighted) {
                    barColor = Color.copy(0.3F, highlightColor);
                } else {
                    long accent = nw0.m.a(style);
                    // Alpha runs from 0.12 to 0.85 and saturates at a fill of 0.25. Example: a
                    // fill of 0.1 gives 0.4 × 0.73 + 0.12 = 0.412.
                    barColor = Color.copy((float) (Math.min(fill / 0.25, 1.0) * 0.73 + 0.12), accent);
                }

                double left = point.d;
                double height = point.g;
                double top = point.e;
                float topF = (float) top;
                DrawScope.drawLine$default(drawScope, barColor,
                        (long) Float.floatToRawIntBits((float) left) << 32 | Float.floatToRawIntBits(topF) & 0xffffffffL,
                        (long) Float.floatToRawIntBits((float) point.f) << 32
                        | Float.floatToRawIntBits((float) height) & 0xffffffffL, 4683743613555834880L, null, 240);

                TextDrawing.drawText(drawScope, TextMeasurer.measureText(labelCache, point.a, new TextStyle(style.f, qc0.T(11.0F * scale, 4294967296L),
                        null, null, 0L, null, 0, 0L, null, null, 16777212), 0L, y5.h(), 892),
                        (long) Float.floatToRawIntBits(5.0F * scale + (float) point.d) << 32
                        | Float.floatToRawIntBits(3.0F * scale + topF) & 0xffffffffL, 250);

                // The value label switches weight at a fill of 0.125. It is centered on the point
                // and sits 4·scale above the bar's bottom.
                TextLayoutResult valueLabel = TextMeasurer.measureText(labelCache, jo0.f(shown), new TextStyle(style.e, qc0.T(13.0F * scale, 4294967296L),
                        fill >= 0.125 ? do0.k : do0.j, null, 0L, null, 0, 0L, null, null, 16777208), 0L, y5.h(), 892);
                float cx = (float) point.a();
                long size = valueLabel.size;
                TextDrawing.drawText(drawScope, valueLabel,
                        (long) Float.floatToRawIntBits(cx - (int) (size >> 32) / 2.0F) << 32
                        | Float.floatToRawIntBits((float) (top + height) - (int) (size & 0xffffffffL) - 4.0F * scale) & 0xffffffffL,
                        250);
            } else {
                drawPlaceholder(drawScope, labelCache, point, style, scale);
            }
            i = nextIndex;
        }
    }

    /**
     * dx and dy are scaled before being added. Example: (10, 20) with scale 2, dx 1 and dy -1
     * gives (12, 18).
     */
    public static final long offsetPacked(long packed, float scale, double dx, double dy) {
        float x = (float) dx * scale + Float.intBitsToFloat((int) (packed >> 32));
        float y = (float) dy * scale + Float.intBitsToFloat((int) (packed & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final String toIdentityString(Object o) {
        return rj0.j(o.getClass().isAnonymousClass() ?
                o.getClass().getName() : o.getClass().getSimpleName(), "@",
                String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(o))}, 1)));
    }

    public static final void ContentBox(Modifier modifier, ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(790527681);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }

        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                SnapshotMutationPolicy factory = SnapshotStateKt.structuralEqualityPolicy();
                MutableState holder = SnapshotStateKt.mutableStateOf(null, factory);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            MutableState state = (MutableState) remembered;
            Object rememberedProvider = composer.rememberedValue();
            if (rememberedProvider == empty) {
                rememberedProvider = new na(state, (byte) 25);
                composer.updateRememberedValue(rememberedProvider);
            }

            ProvidedValue[] provided = new ProvidedValue[2];
            Function0 provider = (Function0) rememberedProvider;
            p12 defaultLocal = o70.a;
            ji localValue = vi1.I(l2.g, composer, 6);
            la providedState = y5.f0(provider, composer, 2);
            // provided[0] pairs fs2.b with the state from y5.f0, and provided[1] pairs fs2.a with
            // localValue.
            provided[0] = fs2.b.provides(providedState);
            provided[1] = fs2.a.provides(localValue);
            CompositionLocalKt.CompositionLocalProvider(
                    provided,
                    ComposableWrapper.composableLambda(composer, 1070596993, true, new sz1(modifier, state, content, localValue, provider)),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ma(modifier, content, changed, (byte) 3));
        }
    }

    /**
     * Any ':' makes the host an IPv6 literal, with or without brackets; otherwise it is treated as
     * a domain name. Returns null when the host is valid in neither form.
     */
    public static final String canonicalizeHost(String str) {
        str.getClass();
        int position = 0;
        boolean hasColon = StringsKt.contains(str, ":", false);
        int longestRunStart = -1;
        if (hasColon) {
            InetAddress address;
            if (StringsKt.startsWith(str, "[", false) && StringsKt.endsWith(str, "]", false)) {
                address = parseIpv6(1, str.length() - 1, str);
            } else {
                address = parseIpv6(0, str.length(), str);
            }
            if (address != null) {
                byte[] bytes = address.getAddress();
                // Groups are separated by ':' (char 58). The longest run of zero bytes, if it is
                // at least 4 bytes (two groups), is written as "::". The strict > keeps the first
                // of several equal runs, and a lone zero group is never compressed.
                if (bytes.length == 16) {
                    int longestRun = 0;
                    int runEnd;
                    for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                        // runEnd steps by 2 and stays below 16, so runEnd + 1 never passes the
                        // last byte.
                        for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {
                        }
                        int runLength = runEnd - runStart;
                        if (runLength > longestRun && runLength >= 4) {
                            longestRunStart = runStart;
                            longestRun = runLength;
                        }
                    }
                    fm buffer = new fm();
                    while (position < bytes.length) {
                        if (position == longestRunStart) {
                            buffer.G(58);
                            position += longestRun;
                            // A run that reaches the end needs a second ':' to close the "::".
                            if (position == 16) {
                                buffer.G(58);
                            }
                            continue;
                        }
                        if (position > 0) {
                            buffer.G(58);
                        }
                        byte high = bytes[position];
                        byte[] table = k13.a;
                        buffer.H((high & 0xff) << 8 | bytes[position + 1] & 0xff);
                        position += 2;
                    }
                    return buffer.z(buffer.f, mq.a);
                }
                // An IPv4-mapped address comes back from InetAddress as 4 bytes and is returned in
                // dotted form. Any other length raises an AssertionError.
                if (bytes.length != 4) {
                    throw new AssertionError("Invalid IPv6 address: '" + str + "'");
                }
                return address.getHostAddress();
            }
        } else {
            try {
                // IDN.toASCII throws IllegalArgumentException for an invalid name, which is caught
                // here and turns into null.
                String ascii = IDN.toASCII(str);
                ascii.getClass();
                // Locale.US keeps the lowercasing free of locale-specific rules such as the
                // Turkish dotless i.
                Locale locale = Locale.US;
                locale.getClass();
                String lowerCase = ascii.toLowerCase(locale);
                lowerCase.getClass();
                // The result is null for an empty name, for a character failing the Intrinsics.compare checks
                // against 31 and 127, or for any of " #%/:?@[\]".
                if (lowerCase.length() != 0) {
                    int length = lowerCase.length();
                    for (int i7 = 0; i7 < length; i7++) {
                        char ch = lowerCase.charAt(i7);
                        if (Intrinsics.compare(ch, 31) <= 0 || Intrinsics.compare(ch, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", ch, 0, false) != -1) {
                            return null;
                        }
                    }
                    return lowerCase;
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    public static final void PickerSwitch(Modifier modifier, ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(155925518);
        int flags = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // There are four branches, chosen by whether fs2.a and fs2.b resolve to non-null
            // values. ContentBox is used when neither does.
            boolean hasFirst = composer.consume(fs2.a) != null;
            boolean hasSecond = composer.consume(fs2.b) != null;
            if (hasFirst) {
                if (hasSecond) {
                    composer.startReplaceGroup(-1977187922);
                    MeasurePolicy measurePolicy = dl.c(i3.f, true);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, modifier);
                    e00.c.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
                    Integer integer = hashCode;
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, integer);
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                    content.invoke(composer, 6);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1976997706);
                    y5.r(modifier, content, composer, flags & 0x7e);
                    composer.endReplaceGroup();
                }
            } else if (hasSecond) {
                composer.startReplaceGroup(-1976846922);
                o70.d(modifier, content, composer, flags & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976716505);
                ContentBox(modifier, content, composer, flags & 0x7e);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rz1(modifier, content, changed, (byte) 0));
        }
    }

    /**
     * Turns a pair of packed floats into a pair of packed ints, each truncated toward zero.
     * Example: 2.7 and -1.5 become 2 and -1.
     */
    public static final long reinterpretFloatPair(long packed) {
        return (long) (int) Float.intBitsToFloat((int) (packed >> 32)) << 32 | (int) Float.intBitsToFloat((int) (packed & 0xffffffffL)) & 0xffffffffL;
    }

    public static final void Gauge(aq2 data, Composer composer, int changed) {
        composer.startRestartGroup(1727937261);
        int flags = changed | (composer.changed(data) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            hw1 style = jn2.a(composer);
            long color = nw0.g.a(style);
            Modifier mod = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            float ratio = (float) (data.c / data.d);
            // The ratio is floored at 0.1.
            Modifier modRatio = tp.k(mod, ratio < 0.1F ? 0.1F : ratio);
            boolean invalid = ((flags & 0xe) == 4) | composer.changedInstance(style) | composer.changed(color);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                uc1 draw = new uc1(data, style, color, (byte) 2);
                composer.updateRememberedValue(draw);
                remembered = draw;
            }

            tp.c(modRatio, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new me2(data, changed, (byte) 6));
        }
    }

    /**
     * Each 32-bit half is read as an int and packed back as float bits, the reverse of
     * reinterpretFloatPair. Example: 3 and 4 become 3.0 and 4.0.
     */
    public static final long floatBitsPair(long packed) {
        return (long) Float.floatToRawIntBits((int) (packed >> 32)) << 32 | Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL;
    }

    public static final void AddEditDialog(SourceKind kind, LinkEntry existing, List list, Function0 onSave, Composer composer, int changed) {
        String kindName = kind.label;
        composer.startRestartGroup(1141207344);
        int flags = changed | (composer.changed(existing) ? 32 : 16) | (composer.changed(list) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Context context = (Context) composer.consume(z5.b);
            Object rememberedName = composer.rememberedValue();
            String empty = "";
            Object slot = Composer.Companion.getEmpty();
            String error = null;
            if (rememberedName == slot) {
                String initialName;
                if (existing != null) {
                    initialName = existing.name;
                } else {
                    initialName = null;
                }
                rememberedName = SnapshotStateKt.mutableStateOf(initialName == null ? "" : initialName, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedName);
            }
            MutableState nameState = (MutableState) rememberedName;

            Object rememberedUrl = composer.rememberedValue();
            if (rememberedUrl == slot) {
                String baseUrl;
                if (existing == null || (baseUrl = existing.url) == null) {
                    baseUrl = "https://";
                }
                rememberedUrl = SnapshotStateKt.mutableStateOf(baseUrl, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedUrl);
            }
            MutableState urlState = (MutableState) rememberedUrl;

            Object rememberedNote = composer.rememberedValue();
            if (rememberedNote == slot) {
                String initialNote;
                if (existing != null) {
                    initialNote = existing.token;
                } else {
                    initialNote = null;
                }
                rememberedNote = SnapshotStateKt.mutableStateOf(initialNote != null ? initialNote : empty, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedNote);
            }
            MutableState noteState = (MutableState) rememberedNote;

            String name = StringsKt.trim((String) nameState.getValue()).toString();
            String url = StringsKt.trim((String) urlState.getValue()).toString();
            LinkEntry.Companion.getClass();
            // An address that UrlValidator rejects is treated as missing, which blocks saving.
            if (!UrlValidator.isValid(url)) {
                url = null;
            }

            label: {
                if (name.length() != 0) {
                    l2: {
                        // Names must be unique within list. The entry being edited is matched with
                        // equals and skipped, so it can keep its own name.
                        if (list == null || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            LinkEntry other;
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }

                                other = (LinkEntry) iterator.next();
                            } while (!Intrinsics.areEqual(other.name, name) || other.equals(existing));

                            String lowerKind = kindName.toLowerCase(Locale.ROOT);
                            lowerKind.getClass();
                            error = "\u201c" + name + "\u201d is already one of your " + lowerKind + "s.";
                            break label;
                        }
                    }

                    if (url == null && ((String) urlState.getValue()).length() > 8) {
                        error = "The address needs to start with https://.";
                    }
                }
            }

            // Saving needs a valid address, a non-empty name and no error.
            boolean canSave = url != null && name.length() > 0 && error == null;
            String title = (existing == null ? "Add " : "Edit ").concat(kindName);
            // invalid covers every argument passed to cg2 that can change between calls, so a
            // change in any of them builds a new save action.
            boolean invalid = composer.changed(url) | composer.changed(name) | ((flags & 0x70) == 32)
                    | composer.changedInstance(context) | ((flags & 0x380) == 256);
            Object rememberedSave = composer.rememberedValue();
            if (invalid || rememberedSave == slot) {
                cg2 save = new cg2(url, name, existing, kind, context, list,
                        onSave, noteState);
                composer.updateRememberedValue(save);
                rememberedSave = save;
            }

            sd0.f(title, "Save", canSave, onSave, (Function0) rememberedSave,
                    ComposableWrapper.composableLambda(composer, -2140292015, true, new dg2(error, kind, existing, nameState,
                            urlState, noteState, context, onSave)), composer, 199728);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new he(kind, existing, list, onSave, changed, (byte) 7));
        }
    }

    /**
     * Converts bits as an unsigned 64-bit value. The upper 53 bits fit a double exactly before
     * being scaled by 2048, and the low 11 bits are then added. So -1L gives about
     * 1.8446744073709552E19 rather than -1.0.
     */
    public static final double toDoubleFromBits(long bits) {
        return (bits >>> 11) * 2048.0 + (bits & 0x7ffL);
    }

    public static final void RelatedSection(SourceKind kind, Composer composer, int changed) {
        composer.startRestartGroup(-412424073);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = (Context) composer.consume(z5.b);
            pm2 flags = (pm2) composer.consume(qm2.a);
            boolean changedContext = composer.changedInstance(context);
            Object rememberedProvider = composer.rememberedValue();
            Object slot = Composer.Companion.getEmpty();
            if (changedContext || rememberedProvider == slot) {
                rememberedProvider = new oc1(kind, context, (byte) 10);
                composer.updateRememberedValue(rememberedProvider);
            }
            Function0 provider = (Function0) rememberedProvider;
            flags.getClass();
            provider.getClass();
            flags.b.h();
            List values = (List) provider.invoke();
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == slot) {
                rememberedSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSelection);
            }
            State selected = (MutableState) rememberedSelection;

            Object rememberedEditing = composer.rememberedValue();
            if (rememberedEditing == slot) {
                rememberedEditing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedEditing);
            }
            State editing = (MutableState) rememberedEditing;

            if (!values.isEmpty()) {
                composer.startReplaceGroup(1376172250);
                ComposeWidgets.p(rj0.j("Your ", kind.label, "s"), null,
                        ComposableWrapper.composableLambda(composer, 1778256724, true, new ms(values, selected, (byte) 15)), composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1376711371);
                composer.endReplaceGroup();
            }

            int ordinal = kind.ordinal();
            String description;
            // Ordinals other than 0 and 1 go to th0.d(), and nothing more of the section is drawn.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    th0.d();
                    return;
                }
                description = "A source is a service you run that iikb tells what you type. Each one gets the app\u2019s package name and the text of the field you\u2019re typing in, never passwords, codes or incognito fields, and can answer with a hint above the keys. Tap a hint to hide it.";
            } else {
                description = "An extension is a service you run whose chats open from the bar, to read them and write in them as you would in any field. iikb asks it for its chats and sends it what you write there, nothing else you type.";
            }

            ComposeWidgets.p(null, description, ComposableWrapper.composableLambda(composer, 902354959, true, new ms(kind, editing, (byte) 16)), composer, 384, 1);
            // The dialog is shown while editing is true or an entry is selected.
            if (!(Boolean) editing.getValue() && (LinkEntry) selected.getValue() == null) {
                composer.startReplaceGroup(1376962347);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1376843183);
                LinkEntry value = (LinkEntry) selected.getValue();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == slot) {
                    rememberedDismiss = new oc1(editing, selected, (byte) 11);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                AddEditDialog(kind, value, values, (Function0) rememberedDismiss, composer, 3078);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new me2(kind, changed, (byte) 1));
        }
    }

    /**
     * Works on each 3-bit group from bit 0 upward. Bit 0 of the group is kept, bit 1 becomes bit1
     * OR bit2, and bit 2 becomes bit1 AND bit2, so a lone upper bit moves down. Bits 30 and 31
     * pass through unchanged. Example: 4 gives 2, 6 stays 6 and 2 stays 2.
     */
    public static final int interleaveBits(int value) {
        int middle = 0x12492492 & value;
        int high = 0x24924924 & value;
        return value & 0xc9249249 | (high >> 1 | middle) | middle << 1 & high;
    }

    public static final void ChartSelector(aq2 data, tq2 mode, l7 label, Integer selected, Function1 onSelect, Composer composer, int changed) {
        mode.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1972170041);
        int flags = changed | (composer.changed(data) ? 4 : 2) | (composer.changed(mode.ordinal()) ? 32 : 16) | (composer.changed(label) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            hw1 style = jn2.a(composer);
            TextMeasurer labelCache = TextMeasurer.rememberTextMeasurer(composer);
            long color = nw0.g.a(style);
            y5.e(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, ComposableWrapper.composableLambda(composer, 862668579, true, new nq2(data, style, selected, onSelect, mode, label, labelCache, color)), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sz1(data, mode, label, selected, onSelect, changed, (byte) 1));
        }
    }

    public static final void ValueCell(qp2 value, double amount, Composer composer, int changed) {
        value.getClass();
        composer.startRestartGroup(-326303121);
        int flags = (composer.changed(value) ? 4 : 2) | changed | (composer.changed(amount) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            hw1 style = jn2.a(composer);
            long color = nw0.g.a(style);
            Modifier mod = SizeModifiers.size(EmptyModifier.INSTANCE, 76.0F);
            boolean invalid = ((flags & 0x70) == 32) | composer.changedInstance(style) | ((flags & 0xe) == 4) | composer.changed(color);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new oq2(amount, style, value, color);
                composer.updateRememberedValue(remembered);
            }

            tp.c(mod, (Function1) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pq2(value, amount, changed));
        }
    }

    /**
     * Puts a in the high 32 bits and b in the low 32 bits, the layout used by the other packed
     * values here.
     */
    public static final long packFloats(float a, float b) {
        long packed = (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL;
        int unspecified = px2.c;
        return packed;
    }

    /**
     * Feeds a pointer sample into velocity's x and y axes. velocity.a holds the time of the
     * previous sample and is compared before it is overwritten at the end.
     */
    public static final void updateTracker(v72 tracker, y02 sample) {
        uh1 velocity = (uh1) tracker.f;
        r23 yAxis = (r23) velocity.c;
        r23 xAxis = (r23) velocity.b;
        boolean reset = sd0.l(sample);
        long time = sample.b;
        // When sd0.l(sample) is true, both axes and the stored time are cleared before the sample
        // is added.
        if (reset) {
            ArraysKt.fill(xAxis.d, null, 0, xAxis.d.length);
            xAxis.e = 0;
            ArraysKt.fill(yAxis.d, null, 0, yAxis.d.length);
            yAxis.e = 0;
            velocity.a = 0L;
        }

        // Historical points are added before the current one, keeping the samples in time order.
        if (!sd0.n(sample)) {
            List list = sample.b();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                cu0 historical = (cu0) list.get(i);
                velocity.a(historical.a, nr1.e(historical.e, 0L));
            }
            velocity.a(time, nr1.e(sample.n, 0L));
        }

        // When sd0.n(sample) is true and more than 40 has passed since the previous sample, the
        // axes are cleared.
        if (sd0.n(sample) && time - velocity.a > 40L) {
            ArraysKt.fill(xAxis.d, null, 0, xAxis.d.length);
            xAxis.e = 0;
            ArraysKt.fill(yAxis.d, null, 0, yAxis.d.length);
            yAxis.e = 0;
            velocity.a = 0L;
        }

        velocity.a = time;
    }

    /**
     * Groups other than the selected one are drawn at 25% alpha. The selected group's arc stroke
     * is 2·scale wide instead of 1.25·scale. Points with h set and labelled "space" are not drawn
     * here.
     */
    public static final void drawSeries(DrawScope drawScope, aq2 data, gp2 selection,
                                        TextMeasurer labelCache, hw1 style, long accentColor, float scale) {
        for (Iterator keys = data.e.iterator(); keys.hasNext();) {
            jp2 point = (jp2) keys.next();
            if (!point.h) {
                drawLabelByType(drawScope, labelCache, point, style, scale);
            } else if (!Intrinsics.areEqual(point.a, "space")) {
                drawPlaceholder(drawScope, labelCache, point, style, scale);
            }
        }

        Iterator groups = data.f.iterator();

        while (groups.hasNext()) {
            gp2 range = (gp2) groups.next();

            float alpha = 1.0F;
            if (selection != null && selection.a != range.a) {
                alpha = 0.25F;
            }

            jp2 box = data.a(range);
            qp2 c = range.c;
            float x0 = (float) c.a;
            float y0 = (float) c.b;
            long origin = (long) Float.floatToRawIntBits(x0) << 32 | Float.floatToRawIntBits(y0) & 0xffffffffL;

            float cx = (float) box.a();
            float cy = (float) box.b();
            long center = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;

            Iterator samples = range.e.iterator();
            while (samples.hasNext()) {
                zp2 sample = (zp2) samples.next();

                long dotColor = Color.copy(0.45F * alpha, accentColor);
                float px = (float) sample.a;
                float py = (float) sample.b;
                DrawScope.drawCircle$default(drawScope, dotColor, 2.0F * scale, (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL, null, 120);
            }

            drawArcStroke(drawScope, range, origin, accentColor, alpha, (selection != null && selection.a == range.a) ? (scale * 2.0F) : (1.25F * scale), 0.12F, 0.9F, 1.0F);

            long fillColor = Color.copy(0.9F * alpha, accentColor);
            float lineWidth = scale * 1.5F;
            DrawScope.drawShadow$default(drawScope, fillColor, center, origin, lineWidth, null, 480);

            long ringColor = Color.copy(alpha, style.f);
            DrawScope.drawShadow$default(drawScope, ringColor, nr1.d(center, 4629700416936869888L), nr1.e(center, 4629700416936869888L), 1.0F, null, 496);
            DrawScope.drawShadow$default(drawScope, ringColor, nr1.d(center, 1077936128L), nr1.e(center, 1077936128L), 1.0F, null, 496);

            float outer = 3.0F * scale;
            // The background disc is wider than the accent dot by lineWidth, so it shows as a ring
            // around it.
            DrawScope.drawCircle$default(drawScope, Color.copy(alpha, getBackgroundColor(style)), outer + lineWidth, origin, null, 120);
            DrawScope.drawCircle$default(drawScope, Color.copy(alpha, accentColor), outer, origin, null, 120);
        }
    }

    /**
     * Only the first three points are used: the result is the shoelace area of that triangle, made
     * non-negative. Fewer than 6 floats give 0. Example: (0,0), (4,0) and (0,3) give 6.
     */
    public static float polygonArea(float[] points) {
        if (points.length < 6) {
            return 0.0F;
        }
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    /**
     * Serializes labels[from, to) into buffer as a trie node at depth. nodeOffset is where
     * buffer's content begins in the final output. Labels must be sorted, each with d() of at
     * least depth, and values are matched to labels by index. Child nodes go into a separate fm
     * that is appended after this node, and offsets count buffer.f in units of 4.
     */
    public static void writeTrie(long nodeOffset, fm buffer, int depth, ArrayList labels, int from, int to, ArrayList values) {
        if (from < to) {
            for (int k = from; k < to; k++) {
                if (((cn) labels.get(k)).d() < depth) {
                    th0.i("Failed requirement.");
                    return;
                }
            }

            cn first = (cn) labels.get(from);
            cn last = (cn) labels.get(to - 1);
            int value;
            // A label whose d() equals depth ends here. Its value becomes the node value, which is
            // otherwise -1, and it is dropped from the range; sorted order puts it first.
            if (depth == first.d()) {
                value = ((Number) values.get(from)).intValue();
                from++;
                first = (cn) labels.get(from);
            } else {
                value = -1;
            }

            // Differing symbols at depth make a branch node. It holds the branch count, the value,
            // each distinct symbol once, and then one entry per branch.
            if (first.i(depth) != last.i(depth)) {
                int branches = 1;
                for (int k = from + 1; k < to; k++) {
                    if (((cn) labels.get(k - 1)).i(depth) != ((cn) labels.get(k)).i(depth)) {
                        branches++;
                    }
                }

                // Children start after this node's 2 header words, one symbol per branch and one
                // entry per branch. Example: 3 branches at nodeOffset 0 on an empty buffer put the
                // children at 0 + 0 + 2 + 6 = 8.
                long childOffset = buffer.f / 4L + nodeOffset + 2L + (branches << 1);
                buffer.I(branches);
                buffer.I(value);

                for (int k = from; k < to; k++) {
                    byte symbol = ((cn) labels.get(k)).i(depth);
                    if (k == from || symbol != ((cn) labels.get(k - 1)).i(depth)) {
                        buffer.I(symbol & 0xff);
                    }
                }

                fm children = new fm();
                int runEnd;
                for (; from < to; from = runEnd) {
                    byte symbol = ((cn) labels.get(from)).i(depth);
                    int runStart = runEnd = from + 1;
                    while (true) {
                        if (runEnd >= to) {
                            runEnd = to;
                            break;
                        }
                        if (symbol != ((cn) labels.get(runEnd)).i(depth)) {
                            break;
                        }
                        runEnd++;
                    }

                    // A branch holding one label that ends right after this symbol stores that
                    // label's value directly. Otherwise the entry is the child's offset negated,
                    // so negative entries are pointers and all other entries are values.
                    if (runStart == runEnd && depth + 1 == ((cn) labels.get(from)).d()) {
                        buffer.I(((Number) values.get(from)).intValue());
                    } else {
                        buffer.I((int) (children.f / 4L + childOffset) * -1);
                        writeTrie(childOffset, children, depth + 1, labels, from, runEnd, values);
                    }
                }

                buffer.F(children);
                return;
            }

            // All labels share the symbol at depth, so a prefix node is written. Its header is
            // -prefix, which is zero or less and so cannot be confused with a branch count of at
            // least 2. Comparing only the first and last labels is enough, because sorted labels
            // in between share whatever those two share.
            int min = Math.min(first.d(), last.d());
            int prefix = 0;
            for (int k = depth; k < min && first.i(k) == last.i(k); k++) {
                prefix++;
            }

            // Children start after the 2 header words, the prefix symbols and the single entry.
            long childOffset = buffer.f / 4L + nodeOffset + 2L + prefix + 1L;
            buffer.I(-prefix);
            buffer.I(value);

            int prefixEnd = depth + prefix;
            for (; depth < prefixEnd; depth++) {
                buffer.I(first.i(depth) & 0xff);
            }

            // A lone label must end exactly where the prefix ends, and its value is written in
            // place of a pointer.
            if (from + 1 == to) {
                if (prefixEnd == ((cn) labels.get(from)).d()) {
                    buffer.I(((Number) values.get(from)).intValue());
                    return;
                }
                th0.n("Check failed.");
                return;
            }

            fm children = new fm();
            buffer.I((int) (children.f / 4L + childOffset) * -1);
            writeTrie(childOffset, children, prefixEnd, labels, from, to, values);
            buffer.F(children);
            return;
        }
        th0.i("Failed requirement.");
    }

    public void onReset() {
    }

    public static void requireNotNull(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Minutes are not wrapped into hours, so 125 gives "2:05" and 3725 gives "62:05". A negative
     * count gives negative parts: -5 gives "0:-5".
     */
    public static String formatDuration(int seconds) {
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
    }

    public static StaticLayout buildStaticLayout(CharSequence sequence, TextPaint paint, int width, int start,
            TextDirectionHeuristic heuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth, int justification, boolean includePad, int breakStrategy, int lineBreakStyle,
            int lineBreakWordStyle, int hyphenationFrequency) {
        if (start < 0) {
            lz0.a("invalid start value");
        }

        int length = sequence.length();
        if (start < 0 || start > length) {
            lz0.a("invalid end value");
        }
        if (maxLines < 0) {
            lz0.a("invalid maxLines value");
        }
        if (width < 0) {
            lz0.a("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            lz0.a("invalid ellipsizedWidth value");
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(sequence, 0, start, paint, width);
        builder.setTextDirection(heuristic);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        builder.setLineSpacing(0.0F, 1.0F);
        builder.setIncludePad(includePad);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justification);
        builder.setUseLineSpacingFromFallbacks(true);

        // Builder calls tied to newer SDK levels are made only on 33 and later (p1.j) and on 35
        // and later (hz1.c).
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            p1.j(builder, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdk >= 35) {
            hz1.c(builder);
        }

        return builder.build();
    }

    /**
     * Acts only when fileSystem.e(file) is false. A RuntimeException from closing propagates, and
     * other exceptions are dropped.
     */
    public static void deleteQuietly(sj0 fileSystem, cx1 file) {
        if (!fileSystem.e(file)) {
            Closeable closeable = fileSystem.m(file, false);
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
            }
            return;
        }
    }

    /**
     * Parses host[start, limit) as an IPv6 address and returns null for any malformed form.
     * `groups` counts bytes written, so 16 means all eight groups are in.
     */
    public static final InetAddress parseIpv6(int start, int limit, String host) {
        try {
            byte[] bs = new byte[16];
            int groups = 0;
            int compress = -1;
            int separator = -1;
            while (start < limit) {
                // A ninth group is rejected.
                if (groups == 16) {
                    return null;
                }
                int next = start + 2;
                // A second "::" is rejected. "::" reserves one zero group immediately, so it
                // always stands for at least one group. compress marks where the tail will be
                // split off.
                if (next <= limit && StringsKt.startsWith(host, "::", start, false)) {
                    if (compress != -1) {
                        return null;
                    }
                    groups += 2;
                    compress = groups;
                    // A trailing "::" ends the input.
                    if (next == limit) {
                        break;
                    }
                    separator = next;
                } else {
                    // Only groups after the first need a separator. ':' is skipped, '.' switches
                    // to a dotted IPv4 tail, and anything else rejects the input.
                    if (groups != 0) {
                        if (!StringsKt.startsWith(host, ":", start, false)) {
                            if (StringsKt.startsWith(host, ".", start, false)) {
                                int ipv4Pos;
                                // The IPv4 tail overwrites the group just parsed, because those
                                // digits were read as hex. Parsing restarts at that group's first
                                // character, this time as decimal.
                                int ipv4Start = ipv4Pos = groups - 2;
                                int digitEnd;
                                for (; separator < limit; separator = digitEnd) {
                                    if (ipv4Pos == 16) {
                                        return null;
                                    }
                                    if (ipv4Pos != ipv4Start) {
                                        if (host.charAt(separator) != '.') {
                                            return null;
                                        }
                                        separator++;
                                    }
                                    int octet = 0;
                                    for (digitEnd = separator; digitEnd < limit; digitEnd++) {
                                        char ch = host.charAt(digitEnd);
                                        if (Intrinsics.compare(ch, 48) < 0 || Intrinsics.compare(ch, 57) > 0) {
                                            break;
                                        }
                                        // A zero followed by more digits, such as "01", is
                                        // rejected, as are octets above 255 and empty octets.
                                        if (octet == 0 && separator != digitEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + ch - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (digitEnd - separator == 0) {
                                        return null;
                                    }
                                    bs[ipv4Pos] = (byte) octet;
                                    ipv4Pos++;
                                }
                                // The tail must fill exactly four bytes, two groups' worth; any
                                // other number of octets fails.
                                if (ipv4Pos == groups + 2) {
                                    groups += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        start++;
                    }
                    separator = start;
                }
                int groupValue = 0;
                for (start = separator; start < limit; start++) {
                    // A -1 from k13.l ends the group, which must have 1 to 4 digits.
                    int digit = k13.l(host.charAt(start));
                    if (digit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + digit;
                }
                int digits = start - separator;
                if (digits == 0 || digits > 4) {
                    return null;
                }
                int low = groups + 1;
                bs[groups] = (byte) (groupValue >>> 8 & 0xff);
                groups += 2;
                bs[low] = (byte) (groupValue & 0xff);
            }
            // A short address needs a "::". Bytes written after it move to the end, and the gap is
            // zero-filled. Example: "1::2" puts 1 in bytes 0-1, reserves bytes 2-3 and writes 2 in
            // bytes 4-5. Those two bytes then move to 14-15, and bytes 4-13 are zeroed.
            if (groups != 16) {
                if (compress == -1) {
                    return null;
                }
                int moved = groups - compress;
                System.arraycopy(bs, compress, bs, 16 - moved, moved);
                Arrays.fill(bs, compress, 16 - groups + compress, (byte) 0);
            }
            return InetAddress.getByAddress(bs);
        } catch (Throwable e) {
            // Checked exceptions escape unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Deletes the contents of file depth first, emptying directories before removing them; file
     * itself is not removed. A missing file returns quietly. The first IOException is kept and
     * thrown after every child has been tried, and later ones are dropped.
     */
    public static final void deleteRecursively(sj0 fileSystem, cx1 file) {
        try {
            List children;
            try {
                // Keeps the checked catch valid for a callee that declares no exceptions.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.g(file);
            } catch (FileNotFoundException e) {
                return;
            }

            IOException failure = null;
            for (cx1 child : (List<cx1>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (fileSystem.i(child).c) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.b(child);
                } catch (IOException e1) {
                    if (failure == null) {
                        failure = e1;
                    }
                }
            }

            if (failure != null) {
                throw failure;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Casting to the inferred T lets a checked Throwable leave without being declared. It never
     * returns, so callers wrap it in throw only to end the flow.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The length of first governs the loop, so second must be at least as long. Any extra entries
     * in second are ignored.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    /**
     * Draws a layer into drawScope's canvas. On a software canvas, the layer's bounds, alpha,
     * blend mode and matrix are applied here; a hardware canvas hands the layer to impl.H. Nothing
     * is drawn when layer.s is set.
     */
    public static final void drawRenderNode(DrawScope drawScope, cs0 layer) {
        io canvas = drawScope.getDrawContext().g();
        cs0 parentLayer = (cs0) drawScope.getDrawContext().b;
        es0 impl = layer.a;
        if (layer.s) {
            return;
        }
        // For the software path, layer.h is shifted by (v, w) and then restored from this saved
        // value at the end.
        long savedOffset = layer.h;
        Canvas nativeCanvas = q4.b(canvas);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            long topLeft = layer.t;
            float x = (int) (topLeft >> 32);
            float left = x - layer.v;
            float y = (int) (topLeft & 0xffffffffL);
            float top = y - layer.w;
            long layerSize = layer.u;
            float right = x + (int) (layerSize >> 32) + layer.x;
            float bottom = y + (int) (layerSize & 0xffffffffL) + layer.y;
            float alpha = impl.s();
            hx colorFilter = impl.K();
            int blendMode = impl.v();
            // A plain save is enough when nothing needs compositing. Otherwise saveLayer runs over
            // the bounds, extended by v, w, x and y, using a Paint that is kept on the layer and
            // reused.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && impl.I() != 1) {
                nativeCanvas.save();
            } else {
                d8 paint = layer.p;
                if (paint == null) {
                    paint = qs1.e();
                    layer.p = paint;
                }
                paint.g(alpha);
                paint.h(blendMode);
                paint.j(colorFilter);
                nativeCanvas.saveLayer(left, top, right, bottom, (Paint) paint.b);
            }
            nativeCanvas.translate(left, top);
            Matrix matrix = impl.M();
            matrix.preTranslate(layer.v, layer.w);
            nativeCanvas.concat(matrix);
            long offset = layer.h;
            float dx = layer.v;
            float dy = layer.w;
            layer.h = nr1.d(offset, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL);
        }
        layer.a();
        if (!impl.P()) {
            try {
                layer.a.E(layer.b, layer.c, layer, layer.e);
            } catch (Throwable ignored) {
            }
        }
        boolean hasElevation = impl.O() > 0.0F;
        // Canvas steps are undone in reverse order at the end: clip, then elevation, then the
        // native save.
        if (hasElevation) {
            canvas.t();
        }
        boolean clip = !hardwareAccelerated && layer.A;
        if (clip) {
            canvas.n();
            zb0 outline = layer.d();
            if (outline instanceof hu1) {
                io.m(canvas, ((hu1) outline).d);
            } else if (outline instanceof iu1) {
                k8 path = layer.m;
                if (path != null) {
                    path.a.rewind();
                } else {
                    path = n8.a();
                    layer.m = path;
                }
                k8.c(path, ((iu1) outline).d);
                canvas.d(path, 1);
            } else {
                if (!(outline instanceof gu1)) {
                    th0.d();
                    return;
                }
                canvas.d(((gu1) outline).d, 1);
            }
        }
        // Records the layer as a dependency of the parent being drawn. tracker.b holds a single
        // dependency and is replaced by a set when a second one arrives.
        if (parentLayer != null) {
            ea tracker = parentLayer.r;
            if (!tracker.a) {
                jz0.a("Only add dependencies during a tracking");
            }
            eo1 dependencies = (eo1) tracker.d;
            if (dependencies != null) {
                dependencies.a(layer);
            } else if ((cs0) tracker.b != null) {
                eo1 emptySet = gb2.a;
                eo1 set = new eo1();
                cs0 single = (cs0) tracker.b;
                single.getClass();
                set.a(single);
                set.a(layer);
                tracker.d = set;
                tracker.b = null;
            } else {
                tracker.b = layer;
            }
            // layer.q goes up only when the layer was neither in the previous set (tracker.e) nor
            // the previous single dependency (tracker.c). A match is removed from the set, or
            // tracker.c is cleared.
            eo1 oldDependencies = (eo1) tracker.e;
            boolean added;
            if (oldDependencies != null) {
                added = !oldDependencies.l(layer);
            } else if ((cs0) tracker.c != layer) {
                added = true;
            } else {
                tracker.c = null;
                added = false;
            }
            if (added) {
                layer.q++;
            }
        }
        if (!((p4) canvas).a.isHardwareAccelerated()) {
            ko holder = layer.o;
            if (holder == null) {
                holder = new ko();
                layer.o = holder;
            }
            ae context = holder.f;
            Density density = layer.b;
            d81 direction = layer.c;
            long size = floatBitsPair(layer.u);
            Density oldDensity = context.i();
            d81 oldDirection = context.l();
            io oldCanvas = context.g();
            long oldSize = context.m();
            cs0 oldLayer = (cs0) context.b;
            context.x(density);
            context.y(direction);
            context.w(canvas);
            context.z(size);
            context.b = layer;
            canvas.n();
            // The draw context is switched to this layer's density, direction, canvas and size,
            // and restored in finally, so an exception in layer.c leaves the context as it was.
            try {
                layer.c(holder);
            } finally {
                canvas.k();
                context.x(oldDensity);
                context.y(oldDirection);
                context.w(oldCanvas);
                context.z(oldSize);
                context.b = oldLayer;
            }
        } else {
            impl.H(canvas);
        }
        if (clip) {
            canvas.k();
        }
        if (hasElevation) {
            canvas.p();
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore();
        }
        layer.h = savedOffset;
    }

    /**
     * Draws an ellipse for the symmetric 2x2 matrix [[c0, c1], [c1, c2]] read from range.d, which
     * needs at least 3 entries. The semi-axes are the square roots of the eigenvalues mid ± root,
     * scaled by aq2.i and radiusScale. The major axis lies at half of atan2(2·c1, c0 - c2).
     * Example: 4, 0 and 1 give semi-axes 2 and 1 at angle 0.
     */
    public static final void drawArcStroke(DrawScope drawScope, gp2 range, long origin, long color, float alpha,
            float strokeWidth, float fillAlpha, float strokeAlpha, float radiusScale) {
        kp2 companion = aq2.Companion;
        List coefficients = range.d;
        companion.getClass();
        coefficients.getClass();
        double c0 = ((Number) coefficients.get(0)).doubleValue();
        double c1 = ((Number) coefficients.get(1)).doubleValue();
        double c2 = ((Number) coefficients.get(2)).doubleValue();

        double mid = (c0 + c2) / 2.0;
        double diff = c0 - c2;
        double halfDiff = diff / 2.0;
        double root = Math.sqrt(c1 * c1 + halfDiff * halfDiff);
        double semiMajor = Math.sqrt(mid + root);
        // Rounding can push mid - root slightly below 0. Flooring it at 0 keeps sqrt from
        // returning NaN.
        double semiMinor = Math.sqrt(Math.max(mid - root, 0.0));
        double angle = Math.atan2(c1 * 2.0, diff) / 2.0;

        double scaleFactor = aq2.i;
        float rx = (float) (semiMajor * scaleFactor) * radiusScale;
        float ry = (float) (semiMinor * scaleFactor) * radiusScale;
        float originX = Float.intBitsToFloat((int) (origin >> 32));
        float originY = Float.intBitsToFloat((int) (origin & 0xffffffffL));

        ((q2) drawScope.getDrawContext().a).A(originX, originY);
        // The drawing is translated to the origin, then rotated inside a save, converting at
        // 57.29578 degrees per radian. The nested finally blocks undo the rotation and the
        // translation in reverse order, even when drawing throws.
        try {
            float rotation = (float) angle;
            ae context = drawScope.getDrawContext();
            long savedSize = context.m();
            context.g().n();
            try {
                ((q2) context.a).w(rotation * 57.29578F, 0L);

                long fillColor = Color.copy(fillAlpha * alpha, color);
                float negRx = -rx;
                float negRy = -ry;
                long negRxBits = Float.floatToRawIntBits(negRx);
                int negRyBits = Float.floatToRawIntBits(negRy);
                float twoRx = 2.0F * rx;
                int twoRxBits = Float.floatToRawIntBits(twoRx);
                float twoRy = 2.0F * ry;
                // The fill is drawn first, then the outline at strokeAlpha, both centered on the
                // translated origin.
                DrawScope.drawArc$default(drawScope, fillColor, negRxBits << 32 | negRyBits & 0xffffffffL,
                        (long) twoRxBits << 32 | Float.floatToRawIntBits(twoRy) & 0xffffffffL, null, 120);
                DrawScope.drawArc$default(drawScope, Color.copy(strokeAlpha * alpha, color),
                        (long) Float.floatToRawIntBits(negRx) << 32 | Float.floatToRawIntBits(negRy) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(twoRx) << 32 | Float.floatToRawIntBits(twoRy) & 0xffffffffL,
                        new Stroke(strokeWidth, 0.0F, 0, 0, 30), 104);
            } finally {
                context.g().k();
                context.z(savedSize);
            }
        } finally {
            ((q2) drawScope.getDrawContext().a).A(-originX, -originY);
        }
    }

    /**
     * Switches on point.b. "symbol" draws point.c as a vector icon 20·scale in size. "text" and
     * "smallText" draw point.c at 16·scale and 13·scale. Any other type falls back to the
     * placeholder, and every hash match is confirmed with equals.
     */
    public static final void drawLabelByType(DrawScope drawScope, TextMeasurer labelCache, jp2 point, hw1 style, float scale) {
        String type = point.b;
        int hashCode = type.hashCode();
        if (hashCode != -1623231788) {
            if (hashCode == -887523944) {
                if (type.equals("symbol")) {
                    io canvasRef = drawScope.getDrawContext().g();
                    Paint paint = new Paint(1);
                    paint.setColor(Color.toArgb(style.e));
                    Map icons = EmptyMap.icons;
                    EmptyMap.drawIcon(q4.b(canvasRef), point.c, (float) point.a(), (float) point.b(), 20.0F * scale, paint);
                    return;
                }
                drawPlaceholder(drawScope, labelCache, point, style, scale);
                return;
            }
            if (hashCode != 3556653 || !type.equals("text")) {
                drawPlaceholder(drawScope, labelCache, point, style, scale);
                return;
            }
        } else if (!type.equals("smallText")) {
            drawPlaceholder(drawScope, labelCache, point, style, scale);
            return;
        }
        drawTextAt(drawScope, labelCache, point.c,
                new TextStyle(style.e, qc0.T((Intrinsics.areEqual(type, "text") ? 16 : 13) * scale, 4294967296L),
                        null, null, 0L, null, 0, 0L, null, null, 16777212),
                point.a(), point.b());
    }

    /**
     * The focus owner's node is returned only while its r flag is set.
     */
    public static final rm0 findFocusedNode(rm0 root) {
        rm0 focused = ((em0) ty2.Q(root).getFocusOwner()).f();
        if (focused != null && focused.r) {
            return focused;
        }
        return null;
    }

    /**
     * index is global, and group.a is the group's first index, so the group's own function
     * receives index - group.a. Example: a group starting at 10 and an index of 13 give 3.
     */
    public final Object getItem(int index) {
        q11 group = getSlots().f(index);
        int local = index - group.a;
        return group.c.a().invoke(local);
    }

    /**
     * Falls back to b70(index) when the group has no key function or the function returns null, so
     * a key is always returned.
     */
    public final Object getItemKey(int index) {
        q11 group = getSlots().f(index);
        int local = index - group.a;
        Function1 key = group.c.getKey();
        if (key != null) {
            Object o = key.invoke(local);
            if (o != null) {
                return o;
            }
        }
        return new b70(index);
    }

    public abstract m7 getSlots();
}

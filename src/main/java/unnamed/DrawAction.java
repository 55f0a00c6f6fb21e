/*
 * One Function1 whose action is chosen by type. Type 0 draws a segmented bar over a rounded track.
 * Type 1 replaces or removes an entry, by id, in a PhotoPicker's selection. Type 2 fills the scope
 * with a colour faded by a progress State. Any other type draws two centred circles. value holds a
 * packed colour for the drawing cases and the id for case 1; data holds that case's input. Every
 * call returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DrawAction implements Function1 {
    public final byte type;
    public final long value;
    public final Object data;

    /**
     * The two constructors set the same three fields; they differ only in argument order.
     */
    public DrawAction(long value, Object data, byte type) {
        this.type = type;
        this.value = value;
        this.data = data;
    }

    public DrawAction(Object data, long value, byte type) {
        this.type = type;
        this.data = data;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // i is used by both case 0 and case 1 as a running index, and each of them starts it at 0.
        int i = 0;
        float offsetX = 0.0f;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Iterable segments = (List) data;
                DrawScope scope = (DrawScope) obj;
                // The radius is half the height read from the low 32 bits of scope.getSize(), so a
                // height of 12 gives fully rounded ends of radius 6.
                float radius = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
                // two floats packed into one long: high bits x, low bits y
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                // The track is drawn first in value's colour, so the segments paint over it.
                DrawScope.drawRoundRect$default(scope, this.value, 0L, 0L, cornerRadius, null, 246);
                double total = 0.0;
                for (Pair segment : (Iterable<Pair>) segments) {
                    total = ((Number) segment.getSecond()).doubleValue() + total;
                }
                // A total of zero or less leaves only the track, which also keeps the division
                // below from dividing by zero.
                if (!(total <= 0.0)) {
                    // Segments with zero or negative weight are dropped, so they take neither a
                    // gap nor a minimum width.
                    ArrayList visible = new ArrayList<>();
                    for (Object item : segments) {
                        if (((Number) ((Pair) item).getSecond()).doubleValue() > 0.0) {
                            visible.add(item);
                        }
                    }
                    float gap;
                    // A 2 dp gap goes only between visible segments, so a single segment gets
                    // none.
                    if (visible.size() > 1) {
                        gap = scope.toPx(2.0F);
                    } else {
                        gap = 0.0F;
                    }
                    // The available width is the bar width minus the gaps: a 200 px bar with three
                    // segments and 4 px gaps leaves 192.
                    float available = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - (visible.size() - 1) * gap;
                    int size = visible.size();
                    while (i < size) {
                        Object item = visible.get(i);
                        i++;
                        Pair segment = (Pair) item;
                        long color = ((Color) segment.getFirst()).value;
                        // Each segment gets its weighted share of the available width, but never
                        // less than the bar height. With shares 0.9, 0.05 and 0.05 of 192 and a
                        // height of 12, the widths are 172.8, 12 and 12.
                        float width = Math.max((float) (((Number) segment.getSecond()).doubleValue() / total) * available,
                                Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                        Brush brush = new SolidBrush(color);
                        // Only x is packed into topLeft; y stays 0.
                        long topLeft = (long) Float.floatToRawIntBits(offsetX) << 32;
                        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                        DrawScope.drawRoundRect$default(scope, brush, topLeft,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL, cornerRadius, null, 240);
                        // The next segment starts after this one plus the gap.
                        offsetX = width + gap + offsetX;
                    }
                }
                return unit;
            }
            case 1: {
                PhotoPicker photoPicker = (PhotoPicker) data;
                Item item = (Item) obj;
                // Linear search for the first entry whose first component equals value; index
                // becomes -1 when none matches.
                Iterator iterator = photoPicker.selectedEntries().iterator();
                int index = 0;
                long id;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    id = this.value;
                    if (!hasNext) {
                        index = -1;
                        break;
                    }
                    if (((Number) ((Pair) iterator.next()).getFirst()).longValue() == id) {
                        break;
                    }
                    index++;
                }
                // When no entry carries the id, the selection is left unchanged.
                if (index >= 0) {
                    // A null item removes the matched entry. A non-null item replaces it in place
                    // with the pair (id, item), keeping the order of the others.
                    if (item == null) {
                        Iterable entries = photoPicker.selectedEntries();
                        ArrayList remaining = new ArrayList<>();
                        for (Object entry : entries) {
                            int next = i + 1;
                            // This check only fires if the counter wraps past Integer.MAX_VALUE.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (i != index) {
                                remaining.add(entry);
                            }
                            i = next;
                        }
                        photoPicker.setSelectedEntries(remaining);
                    } else {
                        Iterable entries = photoPicker.selectedEntries();
                        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (Object entry : entries) {
                            int next = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair pair = (Pair) entry;
                            if (i == index) {
                                Long key = id;
                                pair = new Pair(key, item);
                            }
                            updated.add(pair);
                            i = next;
                        }
                        photoPicker.setSelectedEntries(updated);
                        // Recent is updated through CollectionsKt.plus only while it holds fewer than 10
                        // entries.
                        if (photoPicker.loadedItems().size() < 10) {
                            photoPicker.setLoadedItems(CollectionsKt.plus(photoPicker.loadedItems(), item));
                        }
                    }
                }
                return unit;
            }
            case 2: {
                State progress = (State) data;
                DrawScope scope = (DrawScope) obj;
                // Progress passes through RangesKt.coerceIn with bounds 0 and 1 before being used as alpha.
                float alpha = RangesKt.coerceIn(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
                // Fills the whole scope in value's colour at that alpha.
                DrawScope.drawRect$default(scope, this.value, 0L, 0L, alpha, 0, 118);
                return unit;
            }
            default: {
                ThemeColors theme = (ThemeColors) data;
                DrawScope scope = (DrawScope) obj;
                // The outer circle uses radius 6 × the density and the inner one 4.5 ×; with density 2
                // that is 12 and 9, leaving a ring 3 wide.
                DrawScope.drawCircle$default(scope, theme.backgroundColor, scope.getDensity() * 6.0F, scope.getCenter(), null, 120);
                float innerRadius = scope.getDensity() * 4.5F;
                long center = scope.getCenter();
                DrawScope.drawCircle$default(scope, this.value, innerRadius, center, null, 120);
                return unit;
            }
        }
    }
}

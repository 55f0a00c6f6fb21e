/*
 * Measure policy with two layouts, chosen by mode. In mode 0 children sit side by side in
 * equal-width columns separated by spacing, and the layout is as tall as the tallest child. Any
 * other mode measures only the last child at a fixed width of spacing dp. It then scales that
 * child's height so the layout fills the full maximum width. Placement is handed to PlacementBlock
 * or PlacementLambda along with the measured results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.Map;
import kotlin.math.MathKt;

public final class SpacedMeasurePolicy implements MeasurePolicy {
    public final byte mode;
    public final float spacing;

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measure, List children, long constraints) {
        Map alignmentLines = MapsKt.emptyMap();
        if (this.mode == 0) {
            // Example: 3 children, spacing 8 at density 2 give spacingPx 16 and totalSpacing 32;
            // with a bounded max width of 332, each column gets (332 - 32) / 3 = 100 px.
            int spacingPx = measure.roundToPx(this.spacing);
            // With no children, gaps is -1 and is clamped to 0, and count is forced to 1, so the
            // division below never divides by zero.
            int gaps = children.size() - 1;
            int totalSpacing = (gaps < 0 ? 0 : gaps) * spacingPx;
            int count = children.size();
            if (count < 1) {
                count = 1;
            }
            int width;
            if (Constraints.hasBoundedWidth(constraints)) {
                width = Constraints.getMaxWidth(constraints);
            } else {
                Iterator it = children.iterator();
                Integer maxChildWidth;
                if (!it.hasNext()) {
                    maxChildWidth = null;
                } else {
                    // With unbounded width, every column takes the largest maxIntrinsicWidth
                    // among the children.
                    int widest = ((Measurable) it.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                    while (it.hasNext()) {
                        int next = ((Measurable) it.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                        if (widest < next) {
                            widest = next;
                        }
                    }
                    maxChildWidth = widest;
                }
                width = (maxChildWidth != null ? maxChildWidth.intValue() : 0) * count + totalSpacing;
            }
            // Integer division drops the remainder, so a few pixels may stay unused; the result is
            // clamped at 0 when spacing exceeds the width.
            int childWidth = (width - totalSpacing) / count;
            if (childWidth < 0) {
                childWidth = 0;
            }
            ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            Iterator it2 = children.iterator();
            while (it2.hasNext()) {
                // A child may be narrower than its column but never wider; its height is capped by
                // the incoming max height.
                placeables.add(((Measurable) it2.next()).measure(Constraints.of(0, childWidth, 0, Constraints.getMaxHeight(constraints))));
            }
            Integer tallest = null;
            Iterator it3 = placeables.iterator();
            if (it3.hasNext()) {
                int maxHeight = ((Placeable) it3.next()).height;
                while (it3.hasNext()) {
                    int next = ((Placeable) it3.next()).height;
                    if (maxHeight < next) {
                        maxHeight = next;
                    }
                }
                tallest = maxHeight;
            }
            PlacementBlock block = new PlacementBlock(placeables, childWidth, spacingPx, (byte) 0);
            // No children gives height 0.
            return measure.layout(width, tallest != null ? tallest.intValue() : 0, alignmentLines, block);
        }
        // Ratio of available width to the child's fixed pixel width. Example: max width 600,
        // density 2 and spacing 100 give a child width of 200 and a scale of 3, so a child 50 px
        // tall yields a 150 px layout.
        float scale = Constraints.getMaxWidth(constraints) / (measure.getDensity() * this.spacing);
        // Throws NoSuchElementException when children is empty; earlier children are never
        // measured.
        Measurable measurable = (Measurable) CollectionsKt.last(children);
        int childWidth = MathKt.roundToInt(measure.getDensity() * this.spacing);
        // Only a negative spacing can make this negative.
        if (childWidth < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("width must be >= 0");
        }

        Placeable layoutRun = measurable.measure(Constraints.of(childWidth, childWidth, 0, Integer.MAX_VALUE));

        return measure.layout(Constraints.getMaxWidth(constraints), MathKt.roundToInt(layoutRun.height * scale), alignmentLines, new PlacementLambda(layoutRun, scale, (byte) 0));
    }

    public SpacedMeasurePolicy(float spacing, byte mode) {
        this.mode = mode;
        this.spacing = spacing;
    }
}

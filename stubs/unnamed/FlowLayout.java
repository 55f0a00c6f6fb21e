/*
 * Wraps children into lines as foundation's FlowRow does, but reads only the spacing of the two
 * arrangements: items always begin at the start of their line and lines at the top. Arrangements
 * such as Center, End or SpaceBetween, which FlowRow honours, therefore have no effect here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for foundation's FlowRow: children side by side at their own size, a new line begun
 * where the next child would pass the width (or after maxItemsInEachRow), lines stacked down by
 * the vertical arrangement's spacing and at most maxLines of them (a limit of 0 or less is none).
 * The content gets RowScopes as its receiver.
 */
public final class FlowLayout {
    private FlowLayout() {
    }

    public static void FlowRow(Modifier modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement,
            VerticalAlign itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(1098475987);
        FlowRowPolicy policy = new FlowRowPolicy(horizontalArrangement, verticalArrangement,
                itemVerticalAlignment == null ? Layouts.ROW_TOP : itemVerticalAlignment, maxItemsInEachRow, maxLines);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.applyKeyHash(keyHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        content.invoke(RowScopes.INSTANCE, composer, (changed >> 18) & 14);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Lines of children: each line as tall as its tallest child, its children aligned in it. */
    static final class FlowRowPolicy implements MeasurePolicy {
        final Arrangement horizontal;
        final Arrangement vertical;
        final VerticalAlign alignment;
        final int maxItems;
        final int maxLines;

        FlowRowPolicy(Arrangement horizontal, Arrangement vertical, VerticalAlign alignment, int maxItems, int maxLines) {
            this.horizontal = horizontal;
            this.vertical = vertical;
            this.alignment = alignment;
            this.maxItems = maxItems;
            this.maxLines = maxLines;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            int maxWidth = Constraints.getMaxWidth(constraints);
            int gapX = scope.roundToPx(horizontal.getSpacing());
            int gapY = scope.roundToPx(vertical.getSpacing());
            long childConstraints = Constraints.of(0, maxWidth, 0, Constraints.getMaxHeight(constraints));
            List<List<Placeable>> lines = new ArrayList<>();
            List<Placeable> line = new ArrayList<>();
            int lineWidth = 0;
            int width = 0;
            for (Object measurable : measurables) {
                Placeable placeable = ((Measurable) measurable).measure(childConstraints);
                boolean full = !line.isEmpty() && (lineWidth + gapX + placeable.width > maxWidth || (maxItems > 0 && line.size() >= maxItems));
                if (full) {
                    lines.add(line);
                    line = new ArrayList<>();
                    lineWidth = 0;
                }
                lineWidth += (line.isEmpty() ? 0 : gapX) + placeable.width;
                line.add(placeable);
                width = Math.max(width, lineWidth);
            }
            if (!line.isEmpty()) {
                lines.add(line);
            }
            if (maxLines > 0 && lines.size() > maxLines) {
                lines = lines.subList(0, maxLines);
            }
            int[] heights = new int[lines.size()];
            int height = 0;
            for (int i = 0; i < lines.size(); i++) {
                for (Placeable placeable : lines.get(i)) {
                    heights[i] = Math.max(heights[i], placeable.height);
                }
                height += (i == 0 ? 0 : gapY) + heights[i];
            }
            int layoutWidth = Constraints.constrainWidth(constraints, width);
            int layoutHeight = Constraints.constrainHeight(constraints, height);
            List<List<Placeable>> placed = lines;
            return scope.layout(layoutWidth, layoutHeight, Collections.emptyMap(), placementScope -> {
                Placeable.PlacementScope placement = (Placeable.PlacementScope) placementScope;
                int y = 0;
                for (int i = 0; i < placed.size(); i++) {
                    int x = 0;
                    for (Placeable placeable : placed.get(i)) {
                        placement.placeRelative(placeable, x, y + alignment.align(placeable.height, heights[i]));
                        x += placeable.width + gapX;
                    }
                    y += heights[i] + gapY;
                }
                return Unit.INSTANCE;
            });
        }
    }
}

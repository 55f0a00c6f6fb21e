/*
 * Measures a Box in two passes. Children without matchParentSize are measured first, with minimums
 * dropped unless propagateMinConstraints, and the box takes their largest width and height, at
 * least the constraints' minimums. Children with matchParentSize are then measured at exactly that
 * size. Each child is placed by its BoxChildData alignment, or else by the policy's.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Stand-in for foundation's BoxMeasurePolicy: children stacked, each placed by its own
 * alignment (BoxScope.align) or the Box's; the Box takes the size of its largest child.
 */
public final class BoxPolicy implements MeasurePolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints : Constraints.loosen(constraints);
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int width = Constraints.getMinWidth(constraints);
        int height = Constraints.getMinHeight(constraints);
        boolean anyMatch = false;
        for (int i = 0; i < count; i++) {
            Measurable m = (Measurable) measurables.get(i);
            Object data = ParentDataModifier.of(m);
            if (data instanceof BoxChildData && ((BoxChildData) data).matchParentSize) {
                anyMatch = true;
                continue;
            }
            placeables[i] = m.measure(childConstraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        if (anyMatch) {
            long matched = Constraints.fixed(width, height);
            for (int i = 0; i < count; i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((Measurable) measurables.get(i)).measure(matched);
                }
            }
        }
        int boxWidth = width;
        int boxHeight = height;
        return scope.layout(boxWidth, boxHeight, Collections.emptyMap(), placementScope -> {
            Placeable.PlacementScope placement = (Placeable.PlacementScope) placementScope;
            for (int i = 0; i < count; i++) {
                Object data = ParentDataModifier.of((Measurable) measurables.get(i));
                BoxAlignment childAlignment = data instanceof BoxChildData ? ((BoxChildData) data).alignment : alignment;
                long position = childAlignment.align(IntSize.of(placeables[i].width, placeables[i].height),
                        IntSize.of(boxWidth, boxHeight), scope.getLayoutDirection());
                placement.place(placeables[i], position);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxPolicy && ((BoxPolicy) o).alignment.equals(alignment)
                && ((BoxPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}

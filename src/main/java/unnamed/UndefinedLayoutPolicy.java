/*
 * Measure policy that stacks its children on top of one another. With no children it takes the
 * minimum constraint size. With one child it sizes to that child. With several children it
 * measures each one under the same constraints and takes the largest width and height. Sizes from
 * children are clamped to the constraints, and placement is handed to a lambda that holds the
 * placeables. The shared UNDEFINED instance passes its intrinsics message to NamedMeasurePolicy,
 * and a nonzero kind throws IllegalStateException from measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class UndefinedLayoutPolicy extends NamedMeasurePolicy {

    public static final UndefinedLayoutPolicy UNDEFINED;

    static {
        UndefinedLayoutPolicy undefined = new UndefinedLayoutPolicy("Undefined intrinsics block and it is required", (byte) 0);
        UNDEFINED = undefined;
    }

    // Selects the measuring behaviour; only 0 is defined.
    public final byte kind;

    public UndefinedLayoutPolicy(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        MeasureResult result;
        switch (kind) {
            case 0:
                int size = measurables.size();
                Map alignmentLines = MapsKt.emptyMap();
                if (size == 0) {
                    // With no children, the layout takes the minimum width and height, and the
                    // placement lambda is given no placeables.
                    result = measureScope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), alignmentLines, new StatelessLambda((byte) 5));
                } else if (size != 1) {
                    // Every child gets the same constraints, and list order is kept so that
                    // placement follows measurement order.
                    ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
                    int maxWidth = 0;
                    int maxHeight = 0;
                    int measurablesSize = measurables.size();
                    for (int i = 0; i < measurablesSize; i++) {
                        Placeable placeable = ((Measurable) measurables.get(i)).measure(constraints);
                        maxWidth = Math.max(placeable.width, maxWidth);
                        // For example, children of 80×40 and 120×30 give 120×40 before clamping.
                        maxHeight = Math.max(placeable.height, maxHeight);
                        placeables.add(placeable);
                    }

                    int clampedWidth = Constraints.constrainWidth(constraints, maxWidth);
                    int clampedHeight = Constraints.constrainHeight(constraints, maxHeight);

                    result = measureScope.layout(clampedWidth, clampedHeight, alignmentLines, new ListPlacementLambda(placeables, (byte) 3));
                } else {
                    // A single child is measured directly, with no list allocation, and the layout
                    // follows its size.
                    Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);

                    int clampedWidth = Constraints.constrainWidth(constraints, placeable.width);
                    int clampedHeight = Constraints.constrainHeight(constraints, placeable.height);

                    result = measureScope.layout(clampedWidth, clampedHeight, alignmentLines, new SingleLambda(placeable, (byte) 10));
                }
                break;

            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }

        return result;
    }

}

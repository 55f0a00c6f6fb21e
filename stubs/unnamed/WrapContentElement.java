package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for foundation's WrapContentElement (Modifier.wrapContentHeight, wrapContentWidth,
 * wrapContentSize): the content is measured without the incoming minimum along direction, and
 * placed by alignmentCallback in the space the minimum leaves around it.
 */
public final class WrapContentElement implements Modifier.Element, LayoutModifier {
    public final Direction direction;
    public final Function2 alignmentCallback;
    public final Object align;

    public WrapContentElement(Direction direction, Function2 alignmentCallback, Object align) {
        this.direction = direction;
        this.alignmentCallback = alignmentCallback;
        this.align = align;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minWidth = direction != Direction.Vertical ? 0 : Constraints.getMinWidth(constraints);
        int minHeight = direction != Direction.Horizontal ? 0 : Constraints.getMinHeight(constraints);
        // The incoming maximum is always kept, as there is no unbounded option, unlike
        // foundation's element, which with unbounded set measures the content with an infinite
        // maximum along direction.
        Placeable placeable = measurable.measure(Constraints.of(minWidth, Constraints.getMaxWidth(constraints), minHeight,
                Constraints.getMaxHeight(constraints)));
        int width = Constraints.constrainWidth(constraints, placeable.width);
        int height = Constraints.constrainHeight(constraints, placeable.height);
        return scope.layout(width, height, Collections.emptyMap(), placement -> {
            long space = IntSize.of(width - placeable.width, height - placeable.height);
            long position = (Long) alignmentCallback.invoke(space, scope.getLayoutDirection());
            ((Placeable.PlacementScope) placement).place(placeable, position);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WrapContentElement && ((WrapContentElement) o).direction == direction
                && ((WrapContentElement) o).align.equals(align);
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + align.hashCode();
    }
}

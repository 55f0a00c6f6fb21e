package unnamed;

import java.util.Collections;

/**
 * Stand-in for foundation's ScrollNode and scrollable drag: measures the content unbounded on
 * its axis, shows the part at the ScrollState's position clipped to its own bounds, and turns
 * a drag past the touch slop (8 dp) on that axis into scrolling, consuming the moves it follows.
 * Reversed, the content's end shows at position 0, and content shorter than the node sits at its end.
 */
public final class ScrollNode extends Modifier.Node implements LayoutModifier, DrawModifier, PointerInputReceiver {
    public ScrollState state;
    public boolean vertical;
    public boolean enabled;
    public boolean reverse;
    private boolean down;
    private boolean dragging;
    private float travelled;

    public ScrollNode(ScrollState state, boolean vertical, boolean enabled, boolean reverse) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
        this.reverse = reverse;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long childConstraints = vertical
                ? Constraints.of(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), 0, Constraints.INFINITY)
                : Constraints.of(0, Constraints.INFINITY, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
        Placeable placeable = measurable.measure(childConstraints);
        int width = Constraints.constrainWidth(constraints, placeable.width);
        int height = Constraints.constrainHeight(constraints, placeable.height);
        int viewport = vertical ? height : width;
        state.setLimits((vertical ? placeable.height : placeable.width) - viewport, viewport);
        return scope.layout(width, height, Collections.emptyMap(), placement -> {
            int offset = reverse ? viewport - (vertical ? placeable.height : placeable.width) + state.getValue() : -state.getValue();
            ((Placeable.PlacementScope) placement).placeRelative(placeable, vertical ? 0 : offset, vertical ? offset : 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Intrinsic sizes are the content's, unbounded on the scrolled axis (measuring would move the limits). */
    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.minIntrinsicWidth(vertical ? height : Constraints.INFINITY);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(vertical ? height : Constraints.INFINITY);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(vertical ? Constraints.INFINITY : width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.maxIntrinsicHeight(vertical ? Constraints.INFINITY : width);
    }

    @Override
    public void draw(ContentDrawScope scope) {
        android.graphics.Canvas canvas = scope.context.canvas;
        int save = canvas.save();
        try {
            canvas.clipRect(0f, 0f, Size.getWidth(scope.getSize()), Size.getHeight(scope.getSize()));
            scope.drawContent();
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void onPointerEvent(PointerSnapshot pointerEvent, DispatchPass pass, long bounds) {
        if (!enabled || pass != DispatchPass.Main || pointerEvent.changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) pointerEvent.changes.get(0);
        if (change.pressed && !change.previousPressed) {
            down = true;
            dragging = false;
            travelled = 0f;
            return;
        }
        if (!change.pressed) {
            down = false;
            dragging = false;
            return;
        }
        if (!down || change.isConsumed()) {
            return;
        }
        float delta = vertical ? Size.getHeight(change.position) - Size.getHeight(change.previousPosition)
                : Size.getWidth(change.position) - Size.getWidth(change.previousPosition);
        if (!dragging) {
            travelled += delta;
            LayoutNode node = this.layoutNode;
            float slop = 8f * (node != null ? node.density.getDensity() : 1f);
            if (Math.abs(travelled) <= slop) {
                return;
            }
            dragging = true;
            delta = travelled - Math.signum(travelled) * slop;
        }
        // A move this state cannot follow (at an end, or nothing to scroll) is left to the scrollers around it.
        if (state.dispatchRawDelta(reverse ? delta : -delta) != 0f) {
            change.consume();
        }
    }

    @Override
    public void flushPending() {
        down = false;
        dragging = false;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Part of the AlertDialog stand-in, which draws a dialog in place (it has no window of its own): once the
 * dialog is first placed, the nearest vertical scroll around it that can move is moved so that the dialog's middle is
 * at the middle of the scroll's view above the bottom padding of the nearest scrolled content around it (the room
 * left for a bar floating over the view's end), where a dialog window shows; a dialog taller than that part shows its
 * top at the view's top.
 */
final class ShowInScroll extends ModifierNodeElement {
    @Override
    public Modifier.Node create() {
        return new Node();
    }

    @Override
    public void update(Modifier.Node node) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShowInScroll;
    }

    @Override
    public int hashCode() {
        return ShowInScroll.class.hashCode();
    }

    static final class Node extends Modifier.Node implements LayoutModifier {
        private boolean shown;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints);
            LayoutNode node = ((LayoutNode.Coordinator) scope).layoutNode();
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placement -> {
                ((Placeable.PlacementScope) placement).place(placeable, 0, 0);
                if (!shown) {
                    shown = true;
                    new Handler(Looper.getMainLooper()).post(() -> centre(node));
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Moves the nearest vertical ScrollNode around node that can move so that node's middle shows at the middle of its view
     * less the bottom padding of the nearest scrolled content around node, or node's top at the view's top where node is
     * taller than that part.
     */
    static void centre(LayoutNode node) {
        // The middle in the coordinates of each level looked at, from the parent's innermost level outward.
        float y = node.outer.y + node.getHeight() / 2f;
        // The bottom padding in px of the nearest vertical scroll's content, whether that scroll moves or not (one in a list does not).
        int padding = -1;
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            List<LayoutNode.Coordinator> levels = new ArrayList<>();
            for (LayoutNode.Coordinator level = parent.outer; level != null; level = level.wrapped) {
                levels.add(level);
            }
            for (int i = levels.size() - 1; i >= 0; i--) {
                LayoutNode.Coordinator level = levels.get(i);
                ScrollState state = level.layoutModifier instanceof ScrollNode && ((ScrollNode) level.layoutModifier).vertical
                        ? ((ScrollNode) level.layoutModifier).state : null;
                if (state != null && padding < 0) {
                    padding = level.wrapped.layoutModifier instanceof PaddingElement ? level.roundToPx(((PaddingElement) level.wrapped.layoutModifier).bottom) : 0;
                }
                if (state != null && state.getMaxValue() > 0) {
                    state.scrollTo(Math.round(state.getValue() + y - Math.max(state.getViewportSize() - padding, node.getHeight()) / 2f));
                    return;
                }
                y += level.y;
            }
        }
    }
}

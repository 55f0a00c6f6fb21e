package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import java.util.Collections;
import kotlin.Unit;

/**
 * Stand-in for foundation's windowInsetsPadding as navigationBarsPadding uses it: the content is
 * padded by the window's insets of the given types (the navigation bars), read from the view
 * that shows the layout when it is measured; none before the view is attached to a window.
 */
public final class InsetsPaddings {
    public static final int NAVIGATION_BARS = WindowInsets.Type.navigationBars();

    private InsetsPaddings() {
    }

    public static Modifier insetsPadding(Modifier modifier, int types) {
        return modifier.then(new PaddingNode(types));
    }

    static final class PaddingNode implements Modifier.Element, LayoutModifier {
        final int types;

        PaddingNode(int types) {
            this.types = types;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Insets insets = Insets.NONE;
            if (scope instanceof LayoutNode.Coordinator) {
                AndroidComposeView view = ((LayoutNode.Coordinator) scope).layoutNode().owner;
                WindowInsets windowInsets = view == null ? null : view.getRootWindowInsets();
                if (windowInsets != null) {
                    insets = windowInsets.getInsets(types);
                }
            }
            int horizontal = insets.left + insets.right;
            int vertical = insets.top + insets.bottom;
            Placeable placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
            int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
            int left = insets.left;
            int top = insets.top;
            return scope.layout(width, height, Collections.emptyMap(), placement -> {
                ((Placeable.PlacementScope) placement).place(placeable, left, top);
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PaddingNode && ((PaddingNode) o).types == types;
        }

        @Override
        public int hashCode() {
            return types;
        }
    }
}

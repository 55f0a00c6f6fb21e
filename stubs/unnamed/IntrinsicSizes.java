package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's intrinsic-measure fallback: runs a measure policy (or a layout
 * modifier) over stand-ins of the children that report their intrinsic size and lays nothing out.
 */
final class IntrinsicSizes {
    private IntrinsicSizes() {
    }

    static int measureWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        long c = Constraints.of(0, Constraints.INFINITY, 0, height);
        return policy.measure(scopeOf(scope), probes(measurables, true), c).getWidth();
    }

    static int measureHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        long c = Constraints.of(0, width, 0, Constraints.INFINITY);
        return policy.measure(scopeOf(scope), probes(measurables, false), c).getHeight();
    }

    /**
     * A layout modifier's intrinsic width (or height) at the given extent of the other axis: its
     * measure over a stand-in of what it wraps that takes that one's intrinsic size on the asked axis.
     */
    static int ofModifier(LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable wrapped, int extent, boolean width, boolean max) {
        long c = width ? Constraints.of(0, Constraints.INFINITY, 0, extent) : Constraints.of(0, extent, 0, Constraints.INFINITY);
        MeasureResult result = modifier.measure(scopeOf(scope), probe(wrapped, width, max), c);
        return width ? result.getWidth() : result.getHeight();
    }

    private static MeasureScope scopeOf(IntrinsicMeasureScope scope) {
        if (scope instanceof MeasureScope) {
            return (MeasureScope) scope;
        }
        return new MeasureScope() {
            @Override
            public LayoutDirection getLayoutDirection() {
                return scope.getLayoutDirection();
            }

            @Override
            public float getDensity() {
                return scope.getDensity();
            }

            @Override
            public float getFontScale() {
                return scope.getFontScale();
            }
        };
    }

    private static List probes(List measurables, boolean widthFirst) {
        List<Measurable> out = new ArrayList<>();
        for (Object o : measurables) {
            out.add(probe((IntrinsicMeasurable) o, widthFirst, true));
        }
        return out;
    }

    /** Stands for wrapped: measured, it takes its min or max intrinsic size on the one axis and the most given on the other. */
    private static Measurable probe(IntrinsicMeasurable wrapped, boolean width, boolean max) {
        return new Measurable() {
            @Override
            public Placeable measure(long constraints) {
                int maxW = Constraints.getMaxWidth(constraints), maxH = Constraints.getMaxHeight(constraints);
                int w = !width ? maxW : max ? wrapped.maxIntrinsicWidth(maxH) : wrapped.minIntrinsicWidth(maxH);
                int h = width ? maxH : max ? wrapped.maxIntrinsicHeight(maxW) : wrapped.minIntrinsicHeight(maxW);
                Placeable p = new Placeable() {
                    @Override
                    protected void placeAt(long position, float zIndex) {
                    }
                };
                p.setMeasuredSize(Constraints.constrainWidth(constraints, w == Constraints.INFINITY ? 0 : w),
                        Constraints.constrainHeight(constraints, h == Constraints.INFINITY ? 0 : h));
                return p;
            }

            @Override
            public Object getParentData() {
                return ParentDataModifier.of(wrapped);
            }

            @Override
            public int minIntrinsicWidth(int height) {
                return wrapped.minIntrinsicWidth(height);
            }

            @Override
            public int maxIntrinsicWidth(int height) {
                return wrapped.maxIntrinsicWidth(height);
            }

            @Override
            public int minIntrinsicHeight(int width) {
                return wrapped.minIntrinsicHeight(width);
            }

            @Override
            public int maxIntrinsicHeight(int width) {
                return wrapped.maxIntrinsicHeight(width);
            }
        };
    }
}

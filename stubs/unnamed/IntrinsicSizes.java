package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's intrinsic-measure fallback: runs a measure policy over stand-ins of
 * the children that report their max intrinsic size and lays nothing out.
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

    private static MeasureScope scopeOf(IntrinsicMeasureScope scope) {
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
            IntrinsicMeasurable m = (IntrinsicMeasurable) o;
            out.add(new Measurable() {
                @Override
                public Placeable measure(long constraints) {
                    int w = widthFirst ? m.maxIntrinsicWidth(Constraints.getMaxHeight(constraints))
                            : Constraints.getMaxWidth(constraints);
                    int h = widthFirst ? Constraints.getMaxHeight(constraints)
                            : m.maxIntrinsicHeight(Constraints.getMaxWidth(constraints));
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
                    return m.getParentData();
                }

                @Override
                public int minIntrinsicWidth(int height) {
                    return m.minIntrinsicWidth(height);
                }

                @Override
                public int maxIntrinsicWidth(int height) {
                    return m.maxIntrinsicWidth(height);
                }

                @Override
                public int minIntrinsicHeight(int width) {
                    return m.minIntrinsicHeight(width);
                }

                @Override
                public int maxIntrinsicHeight(int width) {
                    return m.maxIntrinsicHeight(width);
                }
            });
        }
        return out;
    }
}

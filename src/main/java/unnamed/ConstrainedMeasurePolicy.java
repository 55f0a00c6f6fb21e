/*
 * Measures a text-like layout by asking a size function to map constraints to an Item that holds a
 * packed width and height plus first and last baselines. measure stores that Item in the shared
 * MutableState and publishes both baselines as alignment lines. It then raises the height to at
 * least the value of a second minimum-height function before clamping it to the constraints.
 * Intrinsic widths and the min intrinsic height reuse the same two functions. Max intrinsic height
 * instead runs the LayoutCache's cached measurement over the captured text and paragraph style. No
 * measurable is measured or placed individually.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.collections.MapsKt;

public final class ConstrainedMeasurePolicy implements MeasurePolicy {
    public final Function1 $minSizeFn;

    public final Function1 $sizeFn;

    public final MutableState $stateHolder;

    public final LayoutCache $state;

    public final AnnotatedText $density;

    public final ParagraphStyle $layoutDirection;

    public ConstrainedMeasurePolicy(Function1 $sizeFn, Function1 $minSizeFn, MutableState $stateHolder, LayoutCache $state, AnnotatedText $density, ParagraphStyle $layoutDirection) {

        this.$sizeFn = $sizeFn;

        this.$minSizeFn = $minSizeFn;

        this.$stateHolder = $stateHolder;

        this.$state = $state;

        this.$density = $density;

        this.$layoutDirection = $layoutDirection;

    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List measurables, int dimension) {
        scope.getClass();
        // Min and max intrinsic width are the same value, because both ask the size function
        // rather than the children.
        return this.maxIntrinsicWidth(scope, measurables, dimension);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int dimension) {
        scope.getClass();
        // The width is the high 32 bits of packedSize, the same packing measure uses. The
        // measurables and the dimension argument are ignored.
        long constraints = Constraints.of(0, 0, 0, 0, 15);
        TimeUtils constraintsObj = new TimeUtils(constraints);
        return (int) (((Item) this.$sizeFn.invoke(constraintsObj)).packedSize >> 32);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        List userComponents = measurables;
        userComponents.getClass();
        Pair[] pairs = new Pair[2];
        TimeUtils constraintsObj = new TimeUtils(constraints);
        Item size = (Item) this.$sizeFn.invoke(constraintsObj);
        // The Item is written into the shared state on every measure pass, before layout, so
        // readers of that state see the latest measured size.
        this.$stateHolder.setValue(size);
        SuspendWrapper firstKey = BaselineKeys.firstBaselineKey;
        int firstBaseline = size.firstBaseline;
        Integer boxedFirst = UiUtils.boxInt(firstBaseline);
        pairs[0] = new Pair(firstKey, boxedFirst);
        SuspendWrapper lastKey = BaselineKeys.lastBaselineKey;
        int lastBaseline = size.lastBaseline;
        Integer boxedLast = UiUtils.boxInt(lastBaseline);
        pairs[1] = new Pair(lastKey, boxedLast);
        // Both baselines become alignment lines keyed by the first and last baseline keys, so a
        // parent can align to them.
        Map alignmentLines = MapsKt.toMap(pairs);
        // packedSize keeps the width in the high 32 bits and the height in the low 32. For
        // example, 0x0000006400000028 gives w = 100 and h = 40.
        int w = (int) (size.packedSize >> 32);
        int h = (int) (size.packedSize & 0xffffffffL);
        TimeUtils constraintsObj2 = new TimeUtils(constraints);
        int minH = ((Number) this.$minSizeFn.invoke(constraintsObj2)).intValue();
        // The height is raised to the minimum and then clamped into the incoming constraints. For
        // example, h = 40 and minH = 56 give 56, which a max height of 48 cuts to 48.
        int constrainedH = Math.max(h, minH);
        int dim = Constraints.constrainHeight(constraints, constrainedH);
        return scope.layout(w, dim, alignmentLines, new PlacementLambda((byte) 21));
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        scope.getClass();
        long constraints = Constraints.of(0, width, 0, 0, 13);
        TimeUtils constraintsObj = new TimeUtils(constraints);
        // The width argument goes into the constraints. The height is the low 32 bits of the
        // packed size, raised to the minimum height as measure does, but not clamped.
        int h = (int) (((Item) this.$sizeFn.invoke(constraintsObj)).packedSize & 0xffffffffL);
        long constraints2 = Constraints.of(0, width, 0, 0, 13);
        TimeUtils constraintsObj2 = new TimeUtils(constraints2);
        int minH = ((Number) this.$minSizeFn.invoke(constraintsObj2)).intValue();
        int i = Math.max(h, minH);
        return i;
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        scope.getClass();
        long constraints = Constraints.of(0, 0, 0, 0, 13);
        LayoutCache state = this.$state;
        AnnotatedText density = this.$density;
        ParagraphStyle layoutDirection = this.$layoutDirection;
        // This path ignores both functions and measures the captured text through
        // LayoutCache.measureCached. It returns the low 32 bits of that packed size, and the width
        // argument is not used.
        MeasurePolicy layoutResult = LayoutCache.measureCached(state, density, layoutDirection, 0, 0, constraints, null, null, null, 1980);
        return (int) (layoutResult.packedSize & 0xffffffffL);
    }
}

/*
 * Sizes and draws a layout node's content with a Painter. measure always routes through
 * calculateScaledConstraints, and the four intrinsic queries do so when useIntrinsicSize holds;
 * there the painter's intrinsic size can be scaled by contentScale. draw scales the painter's size
 * into the draw area, offsets it by alignment, paints it with alpha and colorFilter, then draws
 * the wrapped content over it. Sizes travel as longs that pack width bits in the high 32 bits and
 * height bits in the low 32 bits, as either floats or ints.
 */
package unnamed;



import kotlin.collections.MapsKt;
public final class PainterModifier extends Modifier.Node implements LayoutModifier, DrawModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public BoxAlignment alignment;
    public ContentScaler contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    /**
     * Reads the height as float bits from the low 32 bits. It returns false when the whole value
     * equals 9205357640488583168L, or when the height's bits with the sign cleared are not below
     * 2139095040, the IEEE 754 pattern of positive infinity, which also excludes NaN.
     */
    public static boolean isHeightFinite(long packedSize) {
        return !Size.equalsPacked(packedSize, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize & 4294967295L))) & 0x7fffffff) < 2139095040;
    }

    /**
     * Same test as isHeightFinite, applied to the width held in the high 32 bits.
     */
    public static boolean isWidthFinite(long packedSize) {
        return !Size.equalsPacked(packedSize, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope session, IntrinsicMeasurable intrinsicMeasurable, int height) {
        if (!useIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicWidth(height);
        }
        long scaled = calculateScaledConstraints(Constraints.of(0, height, 0, 0, 13));
        return Math.max(Constraints.getMinWidth(scaled), intrinsicMeasurable.minIntrinsicWidth(height));
    }

    @Override // unnamed.DrawModifier
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * True only when sizeToIntrinsics is set and the painter's intrinsic size is not the packed
     * value 9205357640488583168L.
     */
    public final boolean useIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    @Override // unnamed.DrawModifier
    public final void draw(ContentDrawScope drawScope) {
        DrawContext context = drawScope.context;
        long intrinsicSize = this.painter.intrinsicSize();
        float srcWidth = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (context.size() >> 32));
        float srcHeight = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (context.size() & 4294967295L));
        long srcSize = ((long) Float.floatToRawIntBits(srcWidth) << 32) | (Float.floatToRawIntBits(srcHeight) & 4294967295L);
        long scaledSize;
        // A zero draw width or height makes the scaled size 0 without calling contentScale.
        if (Float.intBitsToFloat((int) (context.size() >> 32)) == 0.0f || Float.intBitsToFloat((int) (context.size() & 4294967295L)) == 0.0f) {
            scaledSize = 0;
        } else {
            long scaleFactor = this.contentScale.computeScaleFactor(srcSize, context.size());
            scaledSize = ScaleMath.applyScale(srcSize, scaleFactor);
        }
        long offset = this.alignment.align(((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L), ((long) Math.round(Float.intBitsToFloat((int) (context.size() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (context.size() & 4294967295L))) & 4294967295L), drawScope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        DrawTransform translator = context.transform;
        // The painter draws in a space shifted by the alignment offset; finally undoes the shift
        // even if drawTo throws, so the content drawn next is not offset.
        translator.translate(dx, dy);
        try {
            this.painter.drawTo(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            translator.translate(-dx, -dy);
        }
        // Runs after the painter, so the wrapped content is drawn on top of it.
        drawScope.drawContent();
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope session, IntrinsicMeasurable intrinsicMeasurable, int width) {
        if (!useIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicHeight(width);
        }
        long scaled = calculateScaledConstraints(Constraints.of(0, 0, 0, width, 7));
        return Math.max(Constraints.getMinHeight(scaled), intrinsicMeasurable.minIntrinsicHeight(width));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope session, IntrinsicMeasurable intrinsicMeasurable, int width) {
        if (!useIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicHeight(width);
        }
        long scaled = calculateScaledConstraints(Constraints.of(0, 0, 0, width, 7));
        return Math.max(Constraints.getMinHeight(scaled), intrinsicMeasurable.maxIntrinsicHeight(width));
    }

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurable intrinsicMeasurable, long constraints) {
        Placeable placeable = intrinsicMeasurable.measure(calculateScaledConstraints(constraints));
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, MapsKt.emptyMap(), new PlacementLambda(placeable, (byte) 9));
    }

    @Override
    public final String toString() {
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        BoxAlignment alignmentResolver = this.alignment;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignmentResolver + ", alpha=" + alpha
                + ", colorFilter=" + colorFilter + ")";
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope session, IntrinsicMeasurable intrinsicMeasurable, int height) {
        if (!useIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicWidth(height);
        }
        long scaled = calculateScaledConstraints(Constraints.of(0, height, 0, 0, 13));
        return Math.max(Constraints.getMinWidth(scaled), intrinsicMeasurable.maxIntrinsicWidth(height));
    }

    /**
     * Builds constraints in up to three steps: the early return below, then clamping the painter's
     * intrinsic size into constraints, then, with intrinsic sizing on, scaling it by contentScale.
     * For example, width bounds 0..300 with unbounded height, intrinsic 100x50 and
     * sizeToIntrinsics on skip the early return and clamp to 100x50 before scaling.
     */
    public final long calculateScaledConstraints(long constraints) {
        boolean hasBoundedWidth = Constraints.hasBoundedWidth(constraints);
        boolean fixedHeight = false;
        // A dimension counts as fixed only when it is also bounded.
        boolean fixedWidth = hasBoundedWidth && Constraints.hasFixedWidth(constraints);
        boolean hasBoundedHeight = Constraints.hasBoundedHeight(constraints);
        if (hasBoundedHeight && Constraints.hasFixedHeight(constraints)) {
            fixedHeight = true;
        }
        // A fixed width and height, or a bounded width and height without intrinsic sizing, returns
        // constraints built from the given constraints' maximum width and height without consulting the painter.
        if ((!useIntrinsicSize() && hasBoundedWidth && hasBoundedHeight) || (fixedWidth && fixedHeight)) {
            return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.intrinsicSize();
        // A non-finite intrinsic dimension falls back to a value taken from constraints; both values are
        // then clamped into constraints.
        int width = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints.getMinWidth(constraints);
        int height = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : Constraints.getMinHeight(constraints);
        int clampWidth = Constraints.constrainWidth(constraints, width);
        int clampHeight = Constraints.constrainHeight(constraints, height);
        long size = ((long) Float.floatToRawIntBits(clampWidth) << 32) | (Float.floatToRawIntBits(clampHeight) & 4294967295L);
        // The scale source is the painter's intrinsic size, with non-finite dimensions taken from
        // the clamped size, and the target is the clamped size itself; a zero clamped width or
        // height yields 0.
        if (useIntrinsicSize()) {
            float intrinsicWidth = !isWidthFinite(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() >> 32));
            float intrinsicHeight = !isHeightFinite(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() & 4294967295L));
            long intrinsic = ((long) Float.floatToRawIntBits(intrinsicWidth) << 32) | (Float.floatToRawIntBits(intrinsicHeight) & 4294967295L);
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                size = 0;
            } else {
                long scaleFactor = this.contentScale.computeScaleFactor(intrinsic, size);
                size = ScaleMath.applyScale(intrinsic, scaleFactor);
            }
        }
        // The scaled size is rounded and clamped into constraints again before the returned constraints are built.
        return Constraints.copy(constraints, Constraints.constrainWidth(constraints, Math.round(Float.intBitsToFloat((int) (size >> 32)))), 0, Constraints.constrainHeight(constraints, Math.round(Float.intBitsToFloat((int) (size & 4294967295L)))), 0, 10);
    }
}

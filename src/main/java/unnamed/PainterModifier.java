package unnamed;



import kotlin.collections.MapsKt;
/**
 * Draws a painter under the content. When useIntrinsicSize holds, it sizes the layout from the
 * painter's intrinsic size scaled by contentScale.
 */
public final class PainterModifier extends Modifier.Node implements LayoutModifier, DrawModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public BoxAlignment alignment;
    public ContentScaler contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    /**
     * Height is the low 32 bits read as a float. Returns true only when the packed value differs
     * from the fixed sentinel and the float is finite. Masking the sign and comparing below the
     * infinity bit pattern rejects both infinities and NaN.
     */
    public static boolean isHeightFinite(long j) {
        return !Size.equalsPacked(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & 0x7fffffff) < 2139095040;
    }

    /**
     * Same test for width, read from the high 32 bits.
     */
    public static boolean isWidthFinite(long j) {
        return !Size.equalsPacked(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope session, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!useIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicWidth(i);
        }
        // With intrinsic sizing, the result is never smaller than the child's own minimum width.
        long calculateScaledConstraints = calculateScaledConstraints(Constraints.of(0, i, 0, 0, 13));
        return Math.max(Constraints.getMinWidth(calculateScaledConstraints), intrinsicMeasurable.minIntrinsicWidth(i));
    }

    @Override // unnamed.DrawModifier
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Intrinsic sizing applies only when it is requested and the painter's packed size differs
     * from the sentinel.
     */
    public final boolean useIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    @Override // unnamed.DrawModifier
    public final void draw(ContentDrawScope drawScope) {
        DrawContext context = drawScope.context;
        long intrinsicSize = this.painter.intrinsicSize();
        // A non-finite intrinsic dimension falls back to the matching dimension of the draw area.
        float intBitsToFloat = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (context.size() >> 32));
        float intBitsToFloat2 = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (context.size() & 4294967295L));
        long srcSize = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
        long scaledSize;
        // A draw area with zero width or zero height draws at size 0 without calling
        // computeScaleFactor.
        if (Float.intBitsToFloat((int) (context.size() >> 32)) == 0.0f || Float.intBitsToFloat((int) (context.size() & 4294967295L)) == 0.0f) {
            scaledSize = 0;
        } else {
            long scaleFactor = this.contentScale.computeScaleFactor(srcSize, context.size());
            // For example, a factor of 2 on both axes turns a 100×50 source into 200×100.
            scaledSize = ScaleMath.applyScale(srcSize, scaleFactor);
        }
        // Alignment works on rounded integer sizes. The packed offset carries x in the high half
        // and y in the low half.
        long align = this.alignment.align(((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L), ((long) Math.round(Float.intBitsToFloat((int) (context.size() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (context.size() & 4294967295L))) & 4294967295L), drawScope.getLayoutDirection());
        float dx = (int) (align >> 32);
        float dy = (int) (align & 4294967295L);
        DrawTransform translator = context.transform;
        translator.translate(dx, dy);
        try {
            this.painter.drawTo(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            translator.translate(-dx, -dy);
        }
        // Content is drawn after the painter, at the unshifted origin.
        drawScope.drawContent();
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope session, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!useIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicHeight(i);
        }
        long calculateScaledConstraints = calculateScaledConstraints(Constraints.of(0, 0, 0, i, 7));
        return Math.max(Constraints.getMinHeight(calculateScaledConstraints), intrinsicMeasurable.minIntrinsicHeight(i));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope session, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!useIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicHeight(i);
        }
        long calculateScaledConstraints = calculateScaledConstraints(Constraints.of(0, 0, 0, i, 7));
        return Math.max(Constraints.getMinHeight(calculateScaledConstraints), intrinsicMeasurable.maxIntrinsicHeight(i));
    }

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurable intrinsicMeasurable, long j) {
        // The child is measured with the scaled constraints, and the layout takes the child's
        // size.
        Placeable placeable = intrinsicMeasurable.measure(calculateScaledConstraints(j));
        int i = placeable.width;
        int i2 = placeable.height;
        return measureScope.layout(i, i2, MapsKt.emptyMap(), new PlacementLambda(placeable, (byte) 9));
    }

    @Override
    public final String toString() {
        Painter painter = this.painter;
        boolean z = this.sizeToIntrinsics;
        BoxAlignment alignmentResolver = this.alignment;
        float f = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + z + ", alignment=" + alignmentResolver + ", alpha=" + f
                + ", colorFilter=" + colorFilter + ")";
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope session, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!useIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicWidth(i);
        }
        long calculateScaledConstraints = calculateScaledConstraints(Constraints.of(0, i, 0, 0, 13));
        return Math.max(Constraints.getMinWidth(calculateScaledConstraints), intrinsicMeasurable.maxIntrinsicWidth(i));
    }

    public final long calculateScaledConstraints(long j) {
        boolean hasBoundedWidth = Constraints.hasBoundedWidth(j);
        boolean fixedHeight = false;
        boolean fixedWidth = hasBoundedWidth && Constraints.hasFixedWidth(j);
        boolean hasBoundedHeight = Constraints.hasBoundedHeight(j);
        if (hasBoundedHeight && Constraints.hasFixedHeight(j)) {
            fixedHeight = true;
        }
        // A fixed width and height, or a bounded width and height without intrinsic sizing, returns
        // constraints built from j's maximum width and height without consulting the painter.
        if ((!useIntrinsicSize() && hasBoundedWidth && hasBoundedHeight) || (fixedWidth && fixedHeight)) {
            return Constraints.copy(j, Constraints.getMaxWidth(j), 0, Constraints.getMaxHeight(j), 0, 10);
        }
        long intrinsicSize = this.painter.intrinsicSize();
        // A non-finite intrinsic dimension falls back to a value taken from j; both values are
        // then clamped into j.
        int width = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints.getMinWidth(j);
        int height = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : Constraints.getMinHeight(j);
        int clampWidth = Constraints.constrainWidth(j, width);
        int clampHeight = Constraints.constrainHeight(j, height);
        // The clamped ints are stored as floats, e.g. 120 becomes 120.0f.
        long size = ((long) Float.floatToRawIntBits(clampWidth) << 32) | (Float.floatToRawIntBits(clampHeight) & 4294967295L);
        if (useIntrinsicSize()) {
            float intBitsToFloat = !isWidthFinite(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() >> 32));
            float intBitsToFloat2 = !isHeightFinite(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() & 4294967295L));
            long intrinsic = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
            // Same zero guard as in draw: a zero clamped dimension yields size 0.
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                size = 0;
            } else {
                long scaleFactor = this.contentScale.computeScaleFactor(intrinsic, size);
                // For example, a 300×150 intrinsic size with a factor of 2/3 becomes 200×100.
                size = ScaleMath.applyScale(intrinsic, scaleFactor);
            }
        }
        // The scaled size is rounded and clamped into j again before the constraints are built.
        return Constraints.copy(j, Constraints.constrainWidth(j, Math.round(Float.intBitsToFloat((int) (size >> 32)))), 0, Constraints.constrainHeight(j, Math.round(Float.intBitsToFloat((int) (size & 4294967295L)))), 0, 10);
    }
}

package unnamed;

/**
 * Stand-in for foundation's Arrangement constants (Start, Top, Center, SpaceBetween) and for Modifier.alpha, which
 * the first commit keeps here.
 */
public final class Arrangements {
    /** Arrangement.Start: packed from the start edge (the right one right to left). */
    public static final Arrangement ROW_START = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        if (layoutDirection == LayoutDirection.Rtl) {
            int x = totalSize;
            for (int i = 0; i < sizes.length; i++) {
                x -= sizes[i];
                outPositions[i] = x;
            }
        } else {
            placeFrom(0, sizes, outPositions);
        }
    };
    /** Arrangement.Top: packed from the top. */
    public static final Arrangement COLUMN_TOP = (density, totalSize, sizes, layoutDirection, outPositions) -> placeFrom(0, sizes, outPositions);
    /** Arrangement.Center (vertical): packed together in the middle. */
    public static final Arrangement COLUMN_CENTER = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        placeFrom(Math.round((totalSize - used) / 2f), sizes, outPositions);
    };
    /** Arrangement.SpaceBetween (vertical): the first child at the top, the last at the bottom, the free space evenly between. */
    public static final Arrangement COLUMN_SPACED = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = sizes.length > 1 ? (totalSize - used) / (float) (sizes.length - 1) : 0f;
        float position = 0f;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.round(position);
            position += sizes[i] + gap;
        }
    };

    private Arrangements() {
    }

    private static void placeFrom(int start, int[] sizes, int[] outPositions) {
        int position = start;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }

    /** Modifier.alpha: draws the content at alpha opacity, clipped to its bounds, through a graphics layer. */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return alpha == 1.0F ? modifier : modifier.then(new GraphicsLayerElement(new AlphaBlock(alpha)));
    }

    /** The graphics-layer block of alpha; equal blocks keep the layer as it is. */
    static final class AlphaBlock implements kotlin.jvm.functions.Function1<GraphicsLayerScope, kotlin.Unit> {
        final float alpha;

        AlphaBlock(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public kotlin.Unit invoke(GraphicsLayerScope scope) {
            scope.alpha = alpha;
            scope.clip = true;
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AlphaBlock && ((AlphaBlock) o).alpha == alpha;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha);
        }
    }
}

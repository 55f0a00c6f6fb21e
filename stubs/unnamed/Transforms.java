package unnamed;

/**
 * Stand-in for Compose UI's Modifier.scale(scaleX, scaleY), the content drawn scaled about its
 * centre, and Modifier.graphicsLayer with its properties as values.
 */
public final class Transforms {
    private Transforms() {
    }

    public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        return scaleX == 1.0F && scaleY == 1.0F ? modifier : modifier.then(new GraphicsLayerElement(new ScaleBlock(scaleX, scaleY)));
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, transformOrigin, shape, clip,
     * ambientShadowColor, spotShadowColor, compositingStrategy) in the form the files give, the
     * mask in graphicsLayer's own parameter numbering: bits 1, 2, 4, 8 default the four floats,
     * 1024 the origin, 2048 the shape, 4096 the clip, 16384 and 32768 the shadow colours, 65536
     * the compositing strategy; the properties not given stay at their defaults.
     */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, long transformOrigin,
            Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int mask) {
        return modifier.then(new GraphicsLayerElement(new LayerBlock(scaleX, scaleY, alpha, translationX, transformOrigin, shape, clip,
                ambientShadowColor, spotShadowColor, compositingStrategy, mask)));
    }

    /** The graphics-layer block of graphicsLayer's values. */
    static final class LayerBlock implements kotlin.jvm.functions.Function1<GraphicsLayerScope, kotlin.Unit> {
        final float[] floats;
        final long[] longs;
        final Object shape;
        final boolean clip;
        final int compositingStrategy;
        final int mask;

        LayerBlock(float scaleX, float scaleY, float alpha, float translationX, long transformOrigin, Object shape, boolean clip,
                long ambientShadowColor, long spotShadowColor, int compositingStrategy, int mask) {
            this.floats = new float[] {scaleX, scaleY, alpha, translationX};
            this.longs = new long[] {transformOrigin, ambientShadowColor, spotShadowColor};
            this.shape = shape;
            this.clip = clip;
            this.compositingStrategy = compositingStrategy;
            this.mask = mask;
        }

        @Override
        public kotlin.Unit invoke(GraphicsLayerScope scope) {
            if ((mask & 1) == 0) scope.scaleX = floats[0];
            if ((mask & 2) == 0) scope.scaleY = floats[1];
            if ((mask & 4) == 0) scope.alpha = floats[2];
            if ((mask & 8) == 0) scope.translationX = floats[3];
            if ((mask & 1024) == 0) scope.transformOrigin = longs[0];
            if ((mask & 2048) == 0) scope.shape = shape;
            if ((mask & 4096) == 0) scope.clip = clip;
            if ((mask & 16384) == 0) scope.ambientShadowColor = longs[1];
            if ((mask & 32768) == 0) scope.spotShadowColor = longs[2];
            if ((mask & 65536) == 0) scope.compositingStrategy = compositingStrategy;
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LayerBlock && java.util.Arrays.equals(((LayerBlock) o).floats, floats) && java.util.Arrays.equals(((LayerBlock) o).longs, longs)
                    && java.util.Objects.equals(((LayerBlock) o).shape, shape) && ((LayerBlock) o).clip == clip
                    && ((LayerBlock) o).compositingStrategy == compositingStrategy && ((LayerBlock) o).mask == mask;
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(floats) * 31 + compositingStrategy * 7 + mask;
        }
    }

    /** The graphics-layer block of scale; equal blocks keep the layer as it is. */
    static final class ScaleBlock implements kotlin.jvm.functions.Function1<GraphicsLayerScope, kotlin.Unit> {
        final float scaleX;
        final float scaleY;

        ScaleBlock(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        @Override
        public kotlin.Unit invoke(GraphicsLayerScope scope) {
            scope.scaleX = scaleX;
            scope.scaleY = scaleY;
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ScaleBlock && ((ScaleBlock) o).scaleX == scaleX && ((ScaleBlock) o).scaleY == scaleY;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(scaleX) * 31 + Float.hashCode(scaleY);
        }
    }
}

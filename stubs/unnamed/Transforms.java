package unnamed;

/** Stand-in for Compose UI's Modifier.scale(scaleX, scaleY): the content drawn scaled about its centre. */
public final class Transforms {
    private Transforms() {
    }

    public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        return scaleX == 1.0F && scaleY == 1.0F ? modifier : modifier.then(new GraphicsLayerElement(new ScaleBlock(scaleX, scaleY)));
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

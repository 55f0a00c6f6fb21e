package unnamed;

/**
 * Stand-in for Compose UI's Modifier.shadow(elevation, shape, clip, ambientColor, spotColor):
 * a graphics layer with the shadow's elevation, shape and colours, clipped when it has an
 * elevation. The stand-in's graphics layers draw no shadow. The int argument is the Kotlin
 * default mask: bits 8 and 16 leave the colours black.
 */
public final class Shadows {
    private Shadows() {
    }

    public static Modifier shadow(Modifier modifier, float elevation, AnimationSpecFactory shape, long ambientColor, long spotColor, int mask) {
        if (elevation <= 0.0F) {
            return modifier;
        }
        return modifier.then(new GraphicsLayerElement(new ShadowBlock(elevation, shape,
                (mask & 8) != 0 ? Color.Black : ambientColor, (mask & 16) != 0 ? Color.Black : spotColor)));
    }

    /** The graphics-layer block of shadow; equal blocks keep the layer as it is. */
    static final class ShadowBlock implements kotlin.jvm.functions.Function1<GraphicsLayerScope, kotlin.Unit> {
        final float elevation;
        final AnimationSpecFactory shape;
        final long ambientColor;
        final long spotColor;

        ShadowBlock(float elevation, AnimationSpecFactory shape, long ambientColor, long spotColor) {
            this.elevation = elevation;
            this.shape = shape;
            this.ambientColor = ambientColor;
            this.spotColor = spotColor;
        }

        @Override
        public kotlin.Unit invoke(GraphicsLayerScope scope) {
            scope.shadowElevation = scope.toPx(elevation);
            scope.shape = shape;
            scope.clip = true;
            scope.ambientShadowColor = ambientColor;
            scope.spotShadowColor = spotColor;
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ShadowBlock)) {
                return false;
            }
            ShadowBlock b = (ShadowBlock) o;
            return b.elevation == elevation && b.shape.equals(shape) && b.ambientColor == ambientColor && b.spotColor == spotColor;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(elevation, shape, ambientColor, spotColor);
        }
    }
}

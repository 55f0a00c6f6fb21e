package unnamed;


import kotlin.jvm.internal.Intrinsics;
/**
 * Wrapper around a GraphicsLayer. Equality and hash delegate to the layer, so wrappers of the same
 * layer are interchangeable as keys. layer must be non-null for hashCode.
 */
public final class LiftedLayer implements Effect {
    public final GraphicsLayer layer;

    public LiftedLayer(GraphicsLayer graphicsLayer) {
            this.layer = graphicsLayer;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiftedLayer)) {
                return false;
            }
            LiftedLayer liftedLayer = (LiftedLayer) obj;
            if (!Intrinsics.areEqual(this.layer, liftedLayer.layer)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.layer.hashCode();
        }

        @Override
        public final String toString() {
            return "Lifted(layer=" + this.layer + ")";
        }
}

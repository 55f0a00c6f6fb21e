package unnamed;

/**
 * Stand-in for Compose UI's GraphicsContext as DisposableEffectImpl uses it: it makes a graphics
 * layer and takes it back when the layer leaves the composition.
 */
public interface EffectOwner {
    GraphicsLayer createHandle();

    void release(GraphicsLayer layer);
}

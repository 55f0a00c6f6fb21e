package unnamed;

/** Stand-in for Compose UI's PathEffect (dashes and corners of strokes): an android.graphics.PathEffect. */
public final class PathEffect {
    public final android.graphics.PathEffect nativePathEffect;

    public PathEffect(android.graphics.PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }
}

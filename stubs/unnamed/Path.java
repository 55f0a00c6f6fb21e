package unnamed;

/** Stand-in for Compose UI's Path (AndroidPath): an android.graphics.Path built in px. */
public final class Path {
    public final android.graphics.Path internalPath = new android.graphics.Path();

    public void moveTo(float x, float y) {
        internalPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }

    public void close() {
        internalPath.close();
    }

    public void reset() {
        internalPath.reset();
    }
}

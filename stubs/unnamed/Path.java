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

    /** Adds the rounded rectangle, each corner with its own x and y radius (RoundRect's packed longs). */
    public void addRoundRect(RoundRect rect) {
        long[] corners = {rect.topLeft, rect.topRight, rect.bottomRight, rect.bottomLeft};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        internalPath.addRoundRect(new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), radii,
                android.graphics.Path.Direction.CCW);
    }

    public void close() {
        internalPath.close();
    }

    public void reset() {
        internalPath.reset();
    }
}

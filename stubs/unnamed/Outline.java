package unnamed;

/**
 * Stand-in for Compose UI's Outline, what a Shape gives for a size: a rectangle or a generic
 * path (px, in the shape's own coordinates).
 */
public abstract class Outline {

    public abstract Rect getBounds();

    /** Adds this outline to an android Path. */
    public abstract void addTo(android.graphics.Path path);

    /** Stand-in for Outline.Rectangle. */
    public static final class Rectangle extends Outline {
        public final Rect rect;

        public Rectangle(Rect rect) {
            this.rect = rect;
        }

        @Override
        public Rect getBounds() {
            return rect;
        }

        @Override
        public void addTo(android.graphics.Path path) {
            path.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CW);
        }
    }

    /** Stand-in for Outline.Generic. */
    public static final class Generic extends Outline {
        public final Path path;

        public Generic(Path path) {
            this.path = path;
        }

        @Override
        public Rect getBounds() {
            android.graphics.RectF r = new android.graphics.RectF();
            path.internalPath.computeBounds(r, true);
            return new Rect(r.left, r.top, r.right, r.bottom);
        }

        @Override
        public void addTo(android.graphics.Path out) {
            out.addPath(path.internalPath);
        }
    }
}

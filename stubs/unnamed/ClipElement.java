/*
 * Clips by saving the canvas, clipping to the outline's path, drawing the content and restoring
 * the save count.
 */
package unnamed;

/** Stand-in for Compose UI's Modifier.clip: the content and children drawn inside the shape. */
public final class ClipElement implements Modifier.Element, DrawModifier {
    public final AnimationSpecFactory shape;

    public ClipElement(AnimationSpecFactory shape) {
        this.shape = shape;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        Outline outline = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
        android.graphics.Path path = new android.graphics.Path();
        outline.addTo(path);
        android.graphics.Canvas canvas = scope.context.canvas;
        int save = canvas.save();
        try {
            canvas.clipPath(path);
            scope.drawContent();
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClipElement && ((ClipElement) o).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }
}

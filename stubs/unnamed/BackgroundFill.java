package unnamed;

import java.util.Objects;

/**
 * Stand-in for foundation's background node (Modifier.background): fills the shape's outline
 * with a colour or a brush behind the content.
 */
public final class BackgroundFill implements Modifier.Element, DrawModifier {
    public final long color;
    public final Brush brush;
    public final float alpha;
    public final AnimationSpecFactory shape;

    public BackgroundFill(long color, Brush brush, float alpha, AnimationSpecFactory shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        Outline outline = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
        // With a brush set, this stub skips the colour; foundation's background node draws both,
        // the colour first.
        if (brush != null) {
            android.graphics.Path path = new android.graphics.Path();
            outline.addTo(path);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            brush.applyTo(scope.getSize(), paint, alpha);
            scope.context.canvas.drawPath(path, paint);
        } else if (Color.isSpecified(color)) {
            scope.drawOutline(outline, color, alpha, Fill.INSTANCE);
        }
        scope.drawContent();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BackgroundFill)) {
            return false;
        }
        BackgroundFill b = (BackgroundFill) o;
        return b.color == color && Objects.equals(b.brush, brush) && b.alpha == alpha && b.shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, brush, alpha, shape);
    }
}

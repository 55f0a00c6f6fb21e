package unnamed;

import java.util.Objects;

/**
 * Stand-in for foundation's BorderModifierNodeElement (Modifier.border): a line of width dp
 * along the inside of the shape's outline, drawn over the content.
 */
public final class BorderElement implements Modifier.Element, DrawModifier {
    public final float width;
    public final Brush brush;
    public final AnimationSpecFactory shape;

    public BorderElement(float width, Brush brush, AnimationSpecFactory shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        scope.drawContent();
        // The stroke's cap is half the smaller side, not rounded up here; foundation's border
        // rounds that half up.
        float strokePx = Math.min(width == 0f ? 1f : (float) Math.ceil(scope.toPx(width)), Size.getMinDimension(scope.getSize()) / 2f);
        if (strokePx <= 0f) {
            return;
        }
        float half = strokePx / 2f;
        long inner = Size.of(Size.getWidth(scope.getSize()) - strokePx, Size.getHeight(scope.getSize()) - strokePx);
        Outline outline = shape.createOutline(inner, scope.getLayoutDirection(), scope);
        android.graphics.Path path = new android.graphics.Path();
        outline.addTo(path);
        path.offset(half, half);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(scope.getSize(), paint, 1f);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(strokePx);
        scope.context.canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BorderElement)) {
            return false;
        }
        BorderElement b = (BorderElement) o;
        return b.width == width && b.brush.equals(brush) && b.shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, brush, shape);
    }
}

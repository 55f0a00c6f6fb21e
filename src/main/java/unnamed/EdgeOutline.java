/*
 * Outline factory in three fixed variants. Kinds 0 and 1 widen the size's rectangle by
 * density.toPx(30) on both vertical or both horizontal edges, and any other kind returns a
 * rectangle covering exactly the size.
 */
package unnamed;

public final class EdgeOutline implements AnimationSpecFactory {
    public static final EdgeOutline OutsetVerticalShape = new EdgeOutline((byte) 0);
    public static final EdgeOutline OutsetHorizontalShape = new EdgeOutline((byte) 1);
    public static final EdgeOutline RectangleShape = new EdgeOutline((byte) 2);
    public final byte kind;

    public EdgeOutline(byte b) {
        this.kind = b;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.kind) {
            case 0: {
                float outset = density.toPx(30.0f);
                // size packs the width's float bits in the high 32 bits and the height's in the
                // low 32; with an outset of 60, a 100 by 40 size gives Rect(0, -60, 100, 100).
                return new Outline.Rectangle(new Rect(0.0f, -outset, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + outset));
            }
            case 1: {
                float outset = density.toPx(30.0f);
                return new Outline.Rectangle(new Rect(-outset, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + outset, Float.intBitsToFloat((int) (size & 4294967295L))));
            }
            default:
                return new Outline.Rectangle(Rect.of(0L, size));
        }
    }

    @Override
    public final String toString() {
        // Only kind 2 has a readable name; the two outset variants print the default Object form.
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}

package unnamed;

public final class ShaderDrawStep implements fp0 {

    public final float radius;
    public final float height;
    public final float width;
    public final v71 brush;

    public ShaderDrawStep(float width, float height, float radius, v71 brush, int i) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.brush = brush;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, but its value is never read. The changed flags are
        // always derived from 1.
        xp0 composer = (xp0) obj;
        ((Integer) obj2).getClass();
        int changed = MiscUtils.interleaveBits(1);
        ChatUiKt.loadMoreButton(width, height, radius, brush, composer, changed);
        return v03.a;
    }
}

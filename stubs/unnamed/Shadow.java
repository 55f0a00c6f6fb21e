package unnamed;

/** Stand-in for Compose UI's text Shadow: a colour, an offset (packed Offset) and a blur radius. */
public final class Shadow {
    public static final Shadow NONE = new Shadow(Color.Unspecified, 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    /** Kotlin's default-argument form: bit 2 of mask leaves the offset at zero. */
    public Shadow(long color, float blurRadius, int mask) {
        this(color, 0L, blurRadius);
    }
}

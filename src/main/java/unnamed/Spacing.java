package unnamed;

/** The settings screens' spacing steps, in dp. */
public final class Spacing {
    public static final float SMALL = 8.0F;
    public static final float MEDIUM = 16.0F;

    private Spacing() {
    }
}

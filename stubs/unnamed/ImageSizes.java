package unnamed;

/** Stand-in for Coil's default request size (Coil is not served here): DEFAULT, 0, the image's own size. */
public final class ImageSizes {
    public static final int DEFAULT = 0;

    private ImageSizes() {
    }
}

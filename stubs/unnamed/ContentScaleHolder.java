package unnamed;

/** Stand-in for Compose UI's ContentScale.Crop: an image scaled to cover its bounds, the overflow cut off. */
public final class ContentScaleHolder {
    public static final ContentScaleHolder INSTANCE = new ContentScaleHolder();

    private ContentScaleHolder() {
    }
}

package unnamed;

/** The preview mode that lays the preview over the bounds, 1.14 times their size. */
public final class OverlayPreview implements PreviewMode {
    public static final OverlayPreview INSTANCE = new OverlayPreview();

    private OverlayPreview() {
    }
}

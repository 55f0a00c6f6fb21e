package unnamed;

/** The preview mode that centres the preview, at its own size, on the bounds it points at. */
public final class AnchoredPreview implements PreviewMode {
    public static final AnchoredPreview INSTANCE = new AnchoredPreview();

    private AnchoredPreview() {
    }
}

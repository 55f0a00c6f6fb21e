package unnamed;

/** The preview mode that measures the preview at zero size and puts the menu below the bounds. */
public final class BelowPreview implements PreviewMode {
    public static final BelowPreview INSTANCE = new BelowPreview();

    private BelowPreview() {
    }
}

package unnamed;

/** The preview mode that shows the preview at its aspect ratio (widthRatio:heightRatio), 300 wide at most unless fullWidth. */
public final class AspectPreview implements PreviewMode {
    public final float widthRatio;
    public final float heightRatio;
    public final boolean fullWidth;

    public AspectPreview(float widthRatio, float heightRatio, boolean fullWidth) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.fullWidth = fullWidth;
    }
}

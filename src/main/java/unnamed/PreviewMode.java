package unnamed;

/** Where a popup session places its preview: AspectPreview, AnchoredPreview, BelowPreview or OverlayPreview. */
public interface PreviewMode {
}

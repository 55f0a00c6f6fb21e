package unnamed;

/** Stand-in for Compose UI's PopupPositionProvider: where a popup of a size goes against its anchor in a window. */
public interface PositionProvider {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}

package unnamed;

/**
 * Stand-in for foundation's WindowInsets: the inset of each side in pixels, left and right in a
 * layout direction.
 */
public interface InsetsSource {
    int getLeft(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);
}

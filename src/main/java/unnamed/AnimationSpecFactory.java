package unnamed;

/**
 * Builds a spec for a given size, layout direction and drawing scope.
 */
public interface AnimationSpecFactory {
    Outline createOutline(long size, LayoutDirection direction, Density density);
}

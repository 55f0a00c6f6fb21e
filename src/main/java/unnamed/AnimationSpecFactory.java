package unnamed;

/**
 * A shape: builds its outline for a given size, layout direction and density.
 */
public interface AnimationSpecFactory {
    Outline createOutline(long size, LayoutDirection direction, Density density);
}

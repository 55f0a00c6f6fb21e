package unnamed;

/**
 * Stand-in for foundation's PaddingValues: the padding of each side in dp; start and end follow
 * the layout direction.
 */
public interface ValueSource {
    float resolveStart(LayoutDirection layoutDirection);

    float resolveEnd(LayoutDirection layoutDirection);

    float resolveTop();
}

package unnamed;

/**
 * Stand-in for Compose UI's DrawModifierNode: draws around (before and after drawContent) the
 * rest of the chain inside it.
 */
public interface DrawModifier {
    void draw(ContentDrawScope drawScope);

    default boolean shouldAutoInvalidate() {
        return true;
    }
}

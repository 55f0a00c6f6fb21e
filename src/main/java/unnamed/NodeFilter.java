package unnamed;

public interface NodeFilter {
    boolean accepts(ul1 node);

    void draw(t81 target, long position, gu0 results, int pointerType, boolean inLayer);

    boolean contains(t81 target);

    int getPriority();

    /**
     * Defaults to true; implementations override this only to exclude nodes.
     */
    default boolean isEnabled(ul1 node) {
        return true;
    }

    boolean matches(gu0 results, t81 target);
}

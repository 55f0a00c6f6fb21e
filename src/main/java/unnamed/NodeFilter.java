/*
 * Interface over Modifier nodes and LayoutNode targets, in which only isEnabled has a default,
 * returning true.
 */
package unnamed;

public interface NodeFilter {
    boolean accepts(Modifier.Node node);

    void draw(LayoutNode target, long position, HitTestResult results, int pointerType, boolean inLayer);

    boolean contains(LayoutNode target);

    int getPriority();

    default boolean isEnabled(Modifier.Node node) {
        return true;
    }

    boolean matches(HitTestResult results, LayoutNode target);
}

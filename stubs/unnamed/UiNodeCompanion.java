package unnamed;

/**
 * The UI node's companion (ComposeUiNode.Companion): code that emits a layout node touches it
 * before it reaches the node's constructor and setters, which this stand-in keeps on LayoutNode.
 */
public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}

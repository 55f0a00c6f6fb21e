package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for foundation's ClickableElement (Modifier.clickable): makes the ClickableNode
 * and updates it in place with a new onClick, enabled flag or interaction source.
 */
public final class ClickableElement extends ModifierNodeElement {
    public final boolean enabled;
    public final String onClickLabel;
    public final Function0 onClick;
    public final EventEmitter interactionSource;

    public ClickableElement(boolean enabled, String onClickLabel, Function0 onClick, EventEmitter interactionSource) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
    }

    @Override
    public Modifier.Node create() {
        return new ClickableNode(enabled, onClick, interactionSource);
    }

    @Override
    public void update(Modifier.Node node) {
        ClickableNode clickable = (ClickableNode) node;
        if (clickable.enabled != enabled) {
            clickable.flushPending();
        }
        clickable.enabled = enabled;
        clickable.onClick = onClick;
        clickable.interactionSource = interactionSource;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickableElement)) {
            return false;
        }
        ClickableElement c = (ClickableElement) o;
        return c.enabled == enabled && java.util.Objects.equals(c.onClickLabel, onClickLabel) && c.onClick.equals(onClick)
                && c.interactionSource == interactionSource;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, onClickLabel, onClick, System.identityHashCode(interactionSource));
    }
}

/*
 * Builds a ClickableNode and updates it in place; a change of the enabled flag first ends a press
 * in progress as a Cancel.
 */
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
    /** Called instead of onClick after a long press; null when a long press is a click too. */
    public final Function0 onLongClick;

    public ClickableElement(boolean enabled, String onClickLabel, Function0 onClick, EventEmitter interactionSource) {
        this(enabled, onClickLabel, onClick, interactionSource, null);
    }

    public ClickableElement(boolean enabled, String onClickLabel, Function0 onClick, EventEmitter interactionSource, Function0 onLongClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.onLongClick = onLongClick;
    }

    @Override
    public Modifier.Node create() {
        // onClickLabel never reaches the node, so this stub gives the click no accessibility
        // label, unlike foundation, which passes it to semantics.
        ClickableNode node = new ClickableNode(enabled, onClick, interactionSource);
        node.onLongClick = onLongClick;
        return node;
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
        clickable.onLongClick = onLongClick;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickableElement)) {
            return false;
        }
        ClickableElement c = (ClickableElement) o;
        return c.enabled == enabled && java.util.Objects.equals(c.onClickLabel, onClickLabel) && c.onClick.equals(onClick)
                && c.interactionSource == interactionSource && java.util.Objects.equals(c.onLongClick, onLongClick);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, onClickLabel, onClick, System.identityHashCode(interactionSource));
    }
}

package unnamed;

/**
 * Stand-in for foundation's ScrollingLayoutElement with its scrollable (Modifier.verticalScroll,
 * horizontalScroll): makes the ScrollNode for a ScrollState on one axis.
 */
public final class ScrollElement extends ModifierNodeElement {
    public final ScrollState state;
    public final boolean vertical;
    public final boolean enabled;
    public final boolean reverse;

    public ScrollElement(ScrollState state, boolean vertical, boolean enabled, boolean reverse) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
        this.reverse = reverse;
    }

    @Override
    public Modifier.Node create() {
        return new ScrollNode(state, vertical, enabled, reverse);
    }

    @Override
    public void update(Modifier.Node node) {
        ScrollNode scroll = (ScrollNode) node;
        scroll.state = state;
        scroll.vertical = vertical;
        scroll.enabled = enabled;
        scroll.reverse = reverse;
        DelegatableNodes.invalidateDraw(node);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScrollElement && ((ScrollElement) o).state == state && ((ScrollElement) o).vertical == vertical
                && ((ScrollElement) o).enabled == enabled && ((ScrollElement) o).reverse == reverse;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + Boolean.hashCode(vertical) * 2 + Boolean.hashCode(enabled) + Boolean.hashCode(reverse) * 7;
    }
}

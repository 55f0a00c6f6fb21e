package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Stand-in for Compose UI's UiApplier: the Applier through which the composition builds the
 * LayoutNode tree under a host's root (nodes are inserted bottom-up) and tells the host to lay
 * out and redraw after each batch of changes.
 */
public final class RootHolder extends AbstractApplier<LayoutNode> {

    public RootHolder(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
        // Inserted bottom-up instead, so a subtree is complete before it joins the tree.
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        getCurrent().insertAt(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().removeAll();
    }

    @Override
    public void onEndChanges() {
        getRoot().requestRelayout(false);
    }
}

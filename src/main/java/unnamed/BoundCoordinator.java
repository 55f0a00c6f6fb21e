/*
 * Builds a Group whose change action is a HostAction for the given host, with an empty container
 * and insertion-ordered added and removed sets, and attaches this coordinator to it; visibility
 * changes do nothing.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class BoundCoordinator extends BaseCoordinator {
    public final Group coordinator;

    public BoundCoordinator(final CoordinatorHost host) {
        final HostAction action = new HostAction(host, (byte) 3);
        final Group group = new Group();
        group.onChange = action;
        group.container = new Container();
        group.added = new LinkedHashSet();
        group.removed = new LinkedHashSet();
        group.attach(this);
        this.coordinator = group;
    }

    @Override
    public final void onVisibilityChanged(final boolean visible) {}
}

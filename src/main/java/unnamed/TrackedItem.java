package unnamed;

import java.util.LinkedHashSet;

public abstract class TrackedItem {
    public Group group;
    public xe0 context;
    public boolean selected;

    /**
     * Called on detach when this item is the container's current item and the container state is -1.
     */
    public void onRemoved() {
    }

    public void onDispatch(Event event) {
    }

    public void onDispatchFinished(Event event) {
        event.getClass();
    }

    public abstract void update();

    /**
     * Removes this item from its group, clears it from the container and refreshes the container.
     */
    public final void detach() {
        Group group = this.group;
        // The remove result gates everything, so detaching an item that is not in its group's
        // members, or detaching twice, changes nothing.
        if (group != null && ((LinkedHashSet) group.members).remove(this)) {
            Container container = (Container) group.container;
            // Current, state and anchor are reset before the lists and group are cleared, so
            // refresh sees a container without this item.
            if (equals(container.current)) {
                if (container.state == -1) {
                    onRemoved();
                }
                container.current = null;
                container.state = 0;
                container.anchor = null;
            }
            container.attached.remove(this);
            container.removed.remove(this);
            this.group = null;
            container.refresh();
        }
    }

    /**
     * Sets the selected state; when it changes, the container is refreshed.
     */
    public final void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            Group group = this.group;
            if (group != null) {
                ((Container)group.container).refresh();
            }
        }
    }

}

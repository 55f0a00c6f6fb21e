/*
 * Abstract base that holds an enabled flag, a plain listener list and a copy-on-write observer
 * list. Subclasses must implement update, while onAttach, onEvent and onEventFinished do nothing
 * unless overridden.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EventDispatcher {
    public boolean enabled;
    public final ArrayList listeners;
    public final CopyOnWriteArrayList observers;

    public EventDispatcher(boolean enabled) {
        this.listeners = new ArrayList();
        this.enabled = enabled;
        observers = new CopyOnWriteArrayList();
    }

    public void onAttach() {}

    public void onEvent(BackEventCompat event) {
    }

    public void onEventFinished(BackEventCompat event) {
    }

    public abstract void update();
}

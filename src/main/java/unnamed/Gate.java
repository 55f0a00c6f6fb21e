package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The gate of a gated FrameClock: while open, frame waits pass to the wrapped clock; while closed,
 * they wait in waiters (CancellableWaiters, added under lock). It starts open.
 */
public final class Gate {
    public final Object lock = new Object();
    public boolean isOpen = true;
    public final List<Object> waiters = new ArrayList<>();

}

package unnamed;

import java.io.Serializable;

/** Takes an action of a type with its payload, as DispatchRunnable posts it. */
public interface ActionTarget {
    void perform(byte type, Serializable payload);
}

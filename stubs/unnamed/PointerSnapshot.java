package unnamed;

import android.view.MotionEvent;
import java.util.List;

/**
 * Stand-in for Compose UI's PointerEvent: the changes of every pointer in one input event and
 * the MotionEvent it came from (null for synthetic events).
 */
public final class PointerSnapshot {
    public final List changes;
    public final MotionEvent motionEvent;

    public PointerSnapshot(List changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }

    /** 1 press, 2 release, 3 move (the PointerEventType values), from the first change. */
    public int getType() {
        if (changes.isEmpty()) {
            return 0;
        }
        PointerChange c = (PointerChange) changes.get(0);
        if (c.pressed && !c.previousPressed) {
            return 1;
        }
        if (!c.pressed && c.previousPressed) {
            return 2;
        }
        return 3;
    }
}

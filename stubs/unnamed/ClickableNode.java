package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for foundation's ClickableNode: in the Main pass, a first pointer that goes down and
 * comes up again inside the bounds, with nothing inward consuming it, calls onClick; a move that
 * an outer node consumes (a scroll) cancels the press. Changes it acts on are consumed so that
 * outer clickables stay out.
 */
public final class ClickableNode extends Modifier.Node implements PointerInputReceiver {
    public boolean enabled;
    public Function0 onClick;
    private boolean pressed;

    public ClickableNode(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public void onPointerEvent(PointerSnapshot pointerEvent, DispatchPass pass, long bounds) {
        if (!enabled || pointerEvent.changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) pointerEvent.changes.get(0);
        if (pass == DispatchPass.Final) {
            // A move that an outer node (a scroll) consumed takes the press away.
            if (pressed && change.pressed && change.isConsumed()) {
                pressed = false;
            }
            return;
        }
        if (pass != DispatchPass.Main) {
            return;
        }
        if (PointerChange.changedToDown(change)) {
            pressed = true;
            change.consume();
        } else if (pressed && PointerChange.changedToUp(change)) {
            pressed = false;
            change.consume();
            if (!PointerChange.isOutOfBounds(change, bounds)) {
                onClick.invoke();
            }
        } else if (pressed && !change.pressed) {
            pressed = false;
        }
    }

    @Override
    public void flushPending() {
        pressed = false;
    }

    @Override
    public void onDetach() {
        pressed = false;
    }
}

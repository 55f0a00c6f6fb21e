package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for foundation's ClickableNode: in the Main pass, a first pointer that goes down and
 * comes up again inside the bounds, with nothing inward consuming it, calls onClick. Changes it
 * acts on are consumed so that outer clickables stay out.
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
        if (!enabled || pass != DispatchPass.Main || pointerEvent.changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) pointerEvent.changes.get(0);
        if (PointerChange.changedToDown(change)) {
            pressed = true;
            change.consume();
        } else if (pressed && PointerChange.changedToUp(change)) {
            pressed = false;
            change.consume();
            if (!PointerChange.isOutOfBounds(change, bounds)) {
                onClick.invoke();
            }
        } else if (pressed && (change.isConsumed() || !change.pressed)) {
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

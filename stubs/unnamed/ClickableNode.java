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
    /** Where presses are reported (PressInteraction, Release, Cancel); null when nobody listens. */
    public EventEmitter interactionSource;
    private PressInteraction press;
    /** Called instead of onClick when the press lasted the long-press time; null: a click either way. */
    public Function0 onLongClick;
    private long pressedAt;

    public ClickableNode(boolean enabled, Function0 onClick, EventEmitter interactionSource) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
    }

    private void begin(long position) {
        press = new PressInteraction(position);
        if (interactionSource != null) {
            interactionSource.send(press);
        }
    }

    /** Ends the press in progress, as a Release or a Cancel. */
    private void end(boolean released) {
        if (press != null && interactionSource != null) {
            interactionSource.send(released ? new PressInteraction.Release(press) : new PressInteraction.Cancel(press));
        }
        press = null;
    }

    @Override
    public void onPointerEvent(PointerSnapshot pointerEvent, DispatchPass pass, long bounds) {
        if (!enabled || pointerEvent.changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) pointerEvent.changes.get(0);
        if (pass == DispatchPass.Final) {
            // A move that an outer node (a scroll) consumed takes the press away.
            if (press != null && change.pressed && change.previousPressed && change.isConsumed()) {
                end(false);
            }
            return;
        }
        if (pass != DispatchPass.Main) {
            return;
        }
        if (PointerChange.changedToDown(change)) {
            begin(change.position);
            pressedAt = change.uptime;
            change.consume();
        } else if (press != null && PointerChange.changedToUp(change)) {
            change.consume();
            boolean inside = !PointerChange.isOutOfBounds(change, bounds);
            end(inside);
            if (inside) {
                if (onLongClick != null && change.uptime - pressedAt >= android.view.ViewConfiguration.getLongPressTimeout()) {
                    onLongClick.invoke();
                } else {
                    onClick.invoke();
                }
            }
        } else if (press != null && !change.pressed) {
            end(false);
        }
    }

    @Override
    public void flushPending() {
        end(false);
    }

    @Override
    public void onDetach() {
        end(false);
    }
}

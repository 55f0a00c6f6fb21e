package unnamed;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a cancelled FrameClock wait undoes: kind 1 takes its callback off a UiDispatcher's frame
 * callbacks, kind 2 off the clock's Choreographer, kind 8 takes its waiter off a Gate.
 */
public final class CancelAction implements Function1<Throwable, Unit> {
    private final Object owner;
    private final Object item;
    private final byte kind;

    public CancelAction(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 1: {
                UiDispatcher dispatcher = (UiDispatcher) owner;
                synchronized (dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(item);
                }
                break;
            }
            case 2:
                ((Choreographer) ((FrameClock) owner).getSource()).removeFrameCallback((Choreographer.FrameCallback) item);
                break;
            case 8: {
                Gate gate = (Gate) owner;
                synchronized (gate.lock) {
                    gate.waiters.remove(item);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

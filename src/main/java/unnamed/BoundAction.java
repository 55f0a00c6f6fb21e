package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A confirmed action bound to its target; kind 23 clears the clipboard history (pins stay).
 */
public final class BoundAction implements Function0 {
    public final Object target;
    public final byte kind;

    public BoundAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((ClipboardCache) this.target).clear();
                return Unit.INSTANCE;
        }
    }
}

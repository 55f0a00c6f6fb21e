package unnamed;

import com.fenrerio.iikb.keyboard.IikbService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1, DragHandler's end: the held press is let go (lifted, or taken by the system's drag), and
 * when enabled the keyboard lets go of the GIF held to drag (Suggestions.resultState), so that a GIF
 * still on its way starts no drag once the finger is up. The host must be an IikbService or the cast
 * throws.
 */
public final class DragEndLambda implements Function0 {
    public final boolean enabled;
    public final InputHost host;
    public final byte kind;

    public DragEndLambda(boolean enabled, InputHost host, byte kind) {
        this.enabled = enabled;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) throw new IllegalStateException("DragEndLambda kind " + kind);
        Suggestions suggestions = ((IikbService) host).suggestions;
        if (enabled && suggestions != null) suggestions.resultState.setValue(null);
        return Unit.INSTANCE;
    }
}

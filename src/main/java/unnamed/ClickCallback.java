package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tap on a clip: hands the clip to the screen's copy action. Kind 0 is the chip's tap, kind 1
 * the card's.
 */
public final class ClickCallback implements Function0 {
    public final Function1 onCopy;
    public final ClipRow clip;
    public final byte kind;

    public ClickCallback(Function1 onCopy, ClipRow clip, byte kind) {
        this.onCopy = onCopy;
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCopy.invoke(clip);
        return Unit.INSTANCE;
    }
}

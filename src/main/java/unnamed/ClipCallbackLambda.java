package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The Copy item of a clip's action menu (kind 2): hands the clip to the screen's copy action. */
public final class ClipCallbackLambda implements Function0 {
    public final Function1 onCopy;
    public final ClipRow clip;
    public final byte kind;

    public ClipCallbackLambda(Function1 onCopy, ClipRow clip, byte kind) {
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

package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A transcript's recording share chips over one callback, which takes whether to send the recording
 * in the default SMS app: kind 4 is "Send in <app>" (TRUE), kind 5 "Share Recording" (FALSE, the
 * share sheet).
 */
public final class SendAction implements Function0 {
    public final Function1 onShareRecording;
    public final byte kind;

    public SendAction(Function1 onShareRecording, byte kind) {
        this.onShareRecording = onShareRecording;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                return onShareRecording.invoke(Boolean.TRUE);
            case 5:
                return onShareRecording.invoke(Boolean.FALSE);
            default:
                throw new IllegalArgumentException("unknown send kind " + kind);
        }
    }
}

package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Told when what a screen counts has changed, and keeps its count state current, by kind: 2 moves
 * a version on by one (the stats screen rebuilds its lists on a new version), 3 sets the number
 * of transcripts.
 */
public final class StateListener implements Function0 {
    public final MutableIntState state;
    public final byte kind;

    public StateListener(MutableIntState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.state.setIntValue(this.state.getIntValue() + 1);
        } else {
            this.state.setIntValue(RecordingManager.recordings.size());
        }
        return Unit.INSTANCE;
    }
}

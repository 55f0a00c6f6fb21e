package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Channel;

/**
 * The global snapshot write observer of ComposeViews: each write sends a signal to the apply
 * loop's channel (kind 1; a full channel drops it, one pending signal is enough).
 */
public final class SnapshotSignal implements Function1<Object, Unit> {
    public final Channel channel;
    public final byte kind;

    public SnapshotSignal(Channel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object state) {
        channel.offer(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

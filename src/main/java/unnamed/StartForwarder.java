package unnamed;


import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
public final class StartForwarder implements LifecycleListener {
    public final Channel startChannel;

    public StartForwarder(Channel channel) {
        this.startChannel = channel;
    }

    @Override
    public final void onStart(LifecycleSource it) {
        // Emits one Unit signal on every start. The source argument is ignored.
        this.startChannel.offer(Unit.INSTANCE);
    }
}

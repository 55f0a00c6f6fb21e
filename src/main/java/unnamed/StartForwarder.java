package unnamed;


import kotlin.Unit;
public final class StartForwarder implements LifecycleListener {
    public final SignalChannel startChannel;

    public StartForwarder(SignalChannel channel) {
        this.startChannel = channel;
    }

    @Override
    public final void onStart(LifecycleSource it) {
        // Emits one Unit signal on every start. The source argument is ignored.
        this.startChannel.emit(Unit.INSTANCE);
    }
}

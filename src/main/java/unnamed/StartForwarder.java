/*
 * Pushes Unit into the given channel each time the observed lifecycle owner starts; offer does not
 * suspend, so a signal the channel cannot take is dropped.
 */
package unnamed;


import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
public final class StartForwarder implements DefaultLifecycleObserver {
    public final Channel startChannel;

    public StartForwarder(Channel channel) {
        this.startChannel = channel;
    }

    @Override
    public final void onStart(LifecycleOwner it) {
        this.startChannel.offer(Unit.INSTANCE);
    }
}

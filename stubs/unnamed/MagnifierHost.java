package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

/**
 * Stand-in for foundation's magnifier node (Modifier.magnifier): the platform magnifier it shows
 * while set, and the requests that ask it to refresh its content.
 */
public final class MagnifierHost extends Modifier.Node {
    /** Signalled when the magnified content changed; null when no refresh is requested. */
    public Channel<Unit> updateRequests;
    /** The shown platform magnifier; null while none is shown. */
    public Handle magnifierHandle;

    /** Holds an android.widget.Magnifier. */
    public static final class Handle {
        public final Object magnifier;

        public Handle(Object magnifier) {
            this.magnifier = magnifier;
        }
    }
}

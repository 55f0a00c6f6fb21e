package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on the chat's messages: the notice about the extensions goes, and while the chat can be
 * written the keys come back in place of the photos (ServiceTask kind 2).
 */
public final class TapHandler implements Function0 {
    public final ChatStore store;
    public final boolean enabled;
    public final InputHost host;

    public TapHandler(ChatStore store, boolean enabled, InputHost host) {
        this.store = store;
        this.enabled = enabled;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        store.draftState.setValue(null);
        if (enabled) new ServiceTask(host, (byte) 2).invoke();
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose UI node that BooleanCallbackElement creates and updates: its enabled flag and callback. */
public final class CallbackNode extends Modifier.Node {
    public boolean enabled;
    public Function1 callback;
}

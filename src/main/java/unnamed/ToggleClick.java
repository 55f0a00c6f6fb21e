package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ToggleSwitch's click handler: hands onToggle the opposite of the captured state. */
public final class ToggleClick implements Function0 {
    public final Function1 onToggle;
    public final boolean on;

    public ToggleClick(Function1 onToggle, boolean on) {
        this.onToggle = onToggle;
        this.on = on;
    }

    @Override
    public final Object invoke() {
        this.onToggle.invoke(Boolean.valueOf(!this.on));
        return Unit.INSTANCE;
    }
}

/*
 * Each invoke re-applies the captured values via updateParameters, resetting cancel flags and
 * layout direction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After each composition of a dialog (kind 0): passes its current onDismissRequest, properties and direction to its window. */
public final class HostUpdater implements Function0<Unit> {
    public final HostHolder holder;
    public final Function0 onDismissRequest;
    public final HostProperties properties;
    public final LayoutDirection layoutDirection;
    public final byte kind;

    public HostUpdater(HostHolder holder, Function0 onDismissRequest, HostProperties properties, LayoutDirection layoutDirection, byte kind) {
        this.holder = holder;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        holder.updateParameters(onDismissRequest, properties, layoutDirection);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/** The effect of a dialog (kind 0): shows its window, and dismisses it and its composition when the dialog leaves. */
public final class DisposeHandler implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final HostHolder holder;
    public final byte kind;

    public DisposeHandler(HostHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        HostHolder holder = this.holder;
        holder.show();
        return () -> {
            holder.dismiss();
            holder.layout.disposeComposition();
        };
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The clipboard screen's effect on its store: while the screen is shown, every change of the store
 * counts up changes, so the screen reads its rows again; the listener goes when the screen does.
 */
public final class FilterLambda implements Function1 {
    public final ClipboardCache cache;
    public final MutableIntState changes;
    public final byte kind;

    public FilterLambda(ClipboardCache cache, MutableIntState changes, byte kind) {
        this.cache = cache;
        this.changes = changes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Function0 listener = () -> {
            changes.setIntValue(changes.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        cache.listeners.add(listener);
        return (DisposableEffectResult) () -> cache.listeners.remove(listener);
    }
}

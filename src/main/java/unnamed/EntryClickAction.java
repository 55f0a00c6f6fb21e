package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The tap on a home dashboard tile (kind 0) or its stacked row (kind 1): opens the tile's screen, in its Stats mode where it has one. */
public final class EntryClickAction implements Function0 {
    public final Function2 navigator;
    public final StatItem entry;
    public final byte kind;

    public EntryClickAction(Function2 navigator, StatItem entry, byte kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.invoke(entry.section, entry.kind);
        return Unit.INSTANCE;
    }
}

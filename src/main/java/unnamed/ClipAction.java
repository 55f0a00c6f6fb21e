package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A clipboard row's menu action on the store: kinds 0 and 2 pin an unpinned row and unpin a pinned
 * one, kinds 1 and 3 delete it (0 and 1 from the app's clipboard page, 2 and 3 from the keyboard's).
 */
public final class ClipAction implements Function0 {
    public final ClipboardCache store;
    public final ClipRow row;
    public final byte kind;

    public ClipAction(ClipboardCache store, ClipRow row, byte kind) {
        this.store = store;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                store.pin(row, !row.pinned);
                break;
            default:
                store.remove(row);
                break;
        }
        return Unit.INSTANCE;
    }
}

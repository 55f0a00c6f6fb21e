package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The keyboard clipboard menu's Paste: pastes the row into the field (kind 0).
 */
public final class PasteAction implements Function0 {
    public final InputHost host;
    public final ClipRow row;
    public final byte kind;

    public PasteAction(InputHost host, ClipRow row, byte kind) {
        this.host = host;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ClipboardComposables.pasteItem(host, row);
        return Unit.INSTANCE;
    }
}

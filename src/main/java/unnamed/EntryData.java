package unnamed;

import kotlin.jvm.functions.Function0;

/** A confirmation asked before a destructive action: its message, the confirm button's label and the action. */
public final class EntryData {
    public final String message;
    public final String confirmLabel;
    public final Function0 action;

    public EntryData(String message, String confirmLabel, Function0 action) {
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.action = action;
    }
}

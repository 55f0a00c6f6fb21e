package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Delete button of SourceDialogs.AddEditDialog for an entry being edited (kind 5, ScreenContent's):
 * the entry leaves the kind's list, the list is saved and the dialog closed with onDone.
 */
public final class DeleteAction implements Function0 {
    public final SourceKind kind;
    public final Context context;
    public final LinkEntry entry;
    public final Function0 onDone;
    public final byte tag;

    public DeleteAction(SourceKind kind, Context context, LinkEntry entry, Function0 onDone, byte tag) {
        this.kind = kind;
        this.context = context;
        this.entry = entry;
        this.onDone = onDone;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (tag != 5) {
            throw new IllegalArgumentException("unknown delete action " + tag);
        }
        List<LinkEntry> kept = new ArrayList<>(kind.load(context));
        kept.remove(entry);
        kind.save(context, kept);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}

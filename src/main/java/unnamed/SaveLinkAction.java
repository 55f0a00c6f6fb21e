package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The Save button of SourceDialogs.AddEditDialog: the entry from the dialog's name, address and
 * token (a blank token is none) takes the edited entry's place in the kind's list, or is added at
 * its end; the list is saved and the dialog closed with onSave.
 */
public final class SaveLinkAction implements Function0 {
    public final String url;
    public final String name;
    public final LinkEntry existing;
    public final SourceKind kind;
    public final Context context;
    public final List list;
    public final Function0 onSave;
    public final MutableState tokenState;

    public SaveLinkAction(String url, String name, LinkEntry existing, SourceKind kind, Context context, List list, Function0 onSave,
            MutableState tokenState) {
        this.url = url;
        this.name = name;
        this.existing = existing;
        this.kind = kind;
        this.context = context;
        this.list = list;
        this.onSave = onSave;
        this.tokenState = tokenState;
    }

    @Override
    public final Object invoke() {
        String token = StringsKt.trim((String) tokenState.getValue()).toString();
        LinkEntry entry = new LinkEntry(name, url, token.isEmpty() ? null : token);
        List<LinkEntry> saved = new ArrayList<>();
        boolean replaced = false;
        for (Object old : list) {
            if (existing != null && existing.equals(old)) {
                saved.add(entry);
                replaced = true;
            } else {
                saved.add((LinkEntry) old);
            }
        }
        if (!replaced) {
            saved.add(entry);
        }
        kind.save(context, saved);
        onSave.invoke();
        return Unit.INSTANCE;
    }
}

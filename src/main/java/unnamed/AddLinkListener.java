package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * The Add button of a link's dialog: the entry joins its kind's list, in place of one of the same
 * name.
 */
public final class AddLinkListener implements DialogInterface.OnClickListener {
    public final SourceKind kind;
    public final Context context;
    public final LinkEntry entry;

    public AddLinkListener(SourceKind kind, Context context, LinkEntry entry) {
        this.kind = kind;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List<LinkEntry> list = new ArrayList<>();
        for (LinkEntry old : kind.load(context)) {
            if (!old.name.equals(entry.name)) list.add(old);
        }
        list.add(entry);
        kind.save(context, list);
    }
}

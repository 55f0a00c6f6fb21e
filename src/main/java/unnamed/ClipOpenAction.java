package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The Open item of a link clip's action menu: views the link's address in another app. */
public final class ClipOpenAction implements Function0 {
    public final ColumnScopes scope;
    public final Context context;
    public final ClipRow clip;

    public ClipOpenAction(ColumnScopes scope, Context context, ClipRow clip) {
        this.scope = scope;
        this.context = context;
        this.clip = clip;
    }

    @Override
    public Object invoke() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(clip.text.trim()));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException ignored) {
            // No app can view this address; leave the menu without opening anything.
        }
        return Unit.INSTANCE;
    }
}

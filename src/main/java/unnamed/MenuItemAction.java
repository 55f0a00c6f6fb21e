package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A link's menu entry, by kind: 0 opens the link in a browser, 1 copies it to the clipboard. */
public final class MenuItemAction implements Function0 {
    public final UriOpener opener;
    public final String link;
    public final byte kind;

    public MenuItemAction(UriOpener opener, String link, byte kind) {
        this.opener = opener;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.opener.context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app can view this address; leave the menu without opening anything.
            }
        } else {
            this.opener.context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("iikb", this.link));
        }
        return Unit.INSTANCE;
    }
}

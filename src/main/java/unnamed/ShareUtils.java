package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Small helpers for handing text and intents to the system. */
public final class ShareUtils {
    private ShareUtils() {
    }

    /** Puts text on the system clipboard as plain text. */
    public static void copyText(Context context, String text) {
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Sends the intent; one cancelled by its owner is dropped. */
    public static void sendPendingIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException cancelled) {
        }
    }
}

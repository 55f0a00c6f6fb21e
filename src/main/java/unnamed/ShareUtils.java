package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.FileProvider;
import java.io.File;

/** Small helpers for handing text and intents to the system. */
public final class ShareUtils {
    private ShareUtils() {
    }

    /** Puts text on the system clipboard as plain text. */
    public static void copyText(Context context, String text) {
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Offers text to the apps that take shared plain text, through the system's chooser. */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Offers a transcript's recording to the apps that take shared audio, or sends it in the app of smsPackage when given. */
    public static void shareRecording(Context context, File recording, String smsPackage) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("audio/wav").putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, recording))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity((smsPackage != null ? send.setPackage(smsPackage) : Intent.createChooser(send, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Sends the intent; one cancelled by its owner is dropped. */
    public static void sendPendingIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException cancelled) {
        }
    }
}

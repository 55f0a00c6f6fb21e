/*
 * Holds three untyped values and a kind byte, and runs one of three actions when invoked. The
 * constructor that was used decides what first, second and third hold, and invoke casts them by
 * kind, so a kind has to be paired with its matching constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A menu action, picked by kind: 4 shares a clip (its stored image, else its text) through the
 * system's share sheet; 20 chooses a cleanup option (the dictationEditing setting) and shows the
 * cleanup sample in the preview; 12 chooses a menu row (ComposeSectionRenderer kind 6): hands its
 * key to onSelect and closes the menu.
 */
public final class SharedActionLambda implements Function0 {
    /**
     * The real types of first, second and third come from the constructor. A kind that does not
     * match them fails the casts in invoke with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SharedActionLambda(ClipRow clip, Context context, ClipboardCache cache, byte kind) {
        this.first = clip;
        this.second = context;
        this.third = cache;
        this.kind = kind;
    }

    public SharedActionLambda(FeatureFlags featureFlags, String optionKey, MutableState selectedStyle, byte kind) {
        this.first = featureFlags;
        this.second = optionKey;
        this.third = selectedStyle;
        this.kind = kind;
    }

    public SharedActionLambda(Function1 onSelect, String key, MutableState open, byte kind) {
        this.first = onSelect;
        this.second = key;
        this.third = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: {
                ClipRow clip = (ClipRow) first;
                Context context = (Context) second;
                ClipboardCache cache = (ClipboardCache) third;
                Intent send = new Intent(Intent.ACTION_SEND);
                // An image clip is sent as a stream whose content URI comes from the cache, with
                // read permission granted to the receiving app. Otherwise only the clip's text is
                // sent.
                if (clip.image != null) {
                    send.setType("image/*");
                    send.putExtra(Intent.EXTRA_STREAM, cache.uriFor(clip.image));
                    send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    send.setType("text/plain");
                    send.putExtra(Intent.EXTRA_TEXT, clip.text);
                }
                Intent chooser = Intent.createChooser(send, null);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
                return Unit.INSTANCE;
            }
            case 20:
                ((FeatureFlags) first).set("dictationEditing", (String) second);
                ((MutableState) third).setValue(WritingStyle.CLEANUP);
                return Unit.INSTANCE;
            // The key reaches onSelect before open is set to false, so the selection is handed
            // over before the menu closes.
            case 12:
                ((Function1) first).invoke(second);
                ((MutableState) third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any kind other than 4, 20 or 12 throws IllegalArgumentException.
            default:
                throw new IllegalArgumentException("unknown action kind " + kind);
        }
    }
}

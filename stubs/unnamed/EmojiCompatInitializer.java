package unnamed;

import android.content.Context;

/**
 * Stand-in for AndroidX emoji2's background loader of the default EmojiCompat configuration (emoji2
 * is not served here): the context the font provider is looked up in (DispatchTask kind 3).
 */
public final class EmojiCompatInitializer {
    public final Context context;

    public EmojiCompatInitializer(Context context) {
        this.context = context.getApplicationContext();
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The rows of the Keys settings section (KeyboardSettingsPanel kind 0): switches for the keys the
 * engine adds to the layout, the emoji key and the mic key on the bottom row and the number row
 * above the letters.
 */
public final class KeyRows implements Function2 {
    public static final KeyRows EMOJI_KEY = new KeyRows("Emoji Key", "emojiKey");
    public static final KeyRows MIC_KEY = new KeyRows("Mic Key", "micKey");
    public static final KeyRows NUMBER_ROW = new KeyRows("Number Row", "numberRow");

    public final String title;
    public final String key;

    private KeyRows(String title, String key) {
        this.title = title;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeWidgets.PreferenceItem(this.title, this.key, null, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The home dashboard's tiles stacked (kind 4), when they do not fit side by side: one row per tile
 * with its label and its count; a tap opens the tile's screen.
 */
public final class EntryListContent implements Function3 {
    public final List entries;
    public final Function2 navigator;
    public final ThemeColors palette;
    public final byte kind;

    public EntryListContent(List entries, Function2 navigator, ThemeColors palette, byte kind) {
        this.entries = entries;
        this.navigator = navigator;
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (int index = 0; index < entries.size(); index++) {
                StatItem entry = (StatItem) entries.get(index);
                if (index > 0) {
                    ComposeWidgets.Divider(0, composer);
                }
                // Subtitle, title colour and trailing content stay at their defaults (2 | 16 | 32).
                ComposeWidgets.SettingRow(entry.label, null, String.format("%,d", entry.count), new EntryClickAction(navigator, entry, (byte) 0), null, null,
                        composer, 0, 50);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

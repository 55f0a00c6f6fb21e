package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * SelectionSheet's row value (kind 17): the label of the option whose key is the current value,
 * in the theme's secondary text colour; nothing when no option has that key.
 */
public final class SelectionSummary implements Function2 {
    public final List options;
    public final ThemeColors colors;
    public final String current;
    public final byte kind;

    public SelectionSummary(List options, ThemeColors colors, String current, byte kind) {
        this.options = options;
        this.colors = colors;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String label = null;
            for (Object option : this.options) {
                Pair entry = (Pair) option;
                if (Intrinsics.areEqual(entry.getFirst(), this.current)) {
                    label = (String) entry.getSecond();
                    break;
                }
            }
            if (label != null) {
                composer.startReplaceGroup(1437711340);
                TextComposables.Text(label, null, this.colors.textSecondary, TextSizes.BODY, null, null, 0L, null, 0L, 0,
                        false, 1, 0, null, false, composer, 0, 3072, 262130);
            } else {
                composer.startReplaceGroup(1437760431);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A menu row's trailing mark, picked by kind: 18 is a checkmark in the accent colour on the row
 * whose key is the selected key (ComposeSectionRenderer kind 6), nothing on the others.
 */
public final class TrailingMarkLambda implements Function2 {
    public final String key;
    public final String selectedKey;
    public final ThemeColors palette;
    public final byte kind;

    public TrailingMarkLambda(String key, String selectedKey, ThemeColors palette, byte kind) {
        this.key = key;
        this.selectedKey = selectedKey;
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 18) {
            throw new IllegalArgumentException("unknown mark kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (key.equals(selectedKey)) {
                composer.startReplaceGroup(-1863573324);
                ComposeWidgets.SymbolIcon(0, palette.accentColor, composer, "checkmark");
            } else {
                composer.startReplaceGroup(-1863573325);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

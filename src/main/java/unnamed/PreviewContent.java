package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Character Preview section's rows (kind 4): one row per characterPreviewStyle, the stored
 * one marked; picking a row stores its style through the flags.
 */
public final class PreviewContent implements Function3 {
    public static final Pair[] STYLES = {new Pair("none", "None"), new Pair("attached", "Attached"), new Pair("detached", "Detached")};

    public final FeatureFlags flags;
    public final byte kind;

    public PreviewContent(FeatureFlags flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            String current = flags.getString("characterPreviewStyle");
            for (int i = 0; i < STYLES.length; i++) {
                String key = (String) STYLES[i].getFirst();
                // Dividers go between rows, each branch in its own group.
                if (i > 0) {
                    composer.startReplaceGroup(-1207543419);
                    ComposeWidgets.Divider(0, composer);
                } else {
                    composer.startReplaceGroup(-1207543420);
                }
                composer.endReplaceGroup();
                boolean invalid = composer.changedInstance(flags) | composer.changed(key);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> {
                        flags.set("characterPreviewStyle", key);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onClick);
                }
                ComposeWidgets.ListItem((String) STYLES[i].getSecond(), null, current.equals(key), (Function0) onClick, composer, 0, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

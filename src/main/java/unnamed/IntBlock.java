/*
 * Replays one of a fixed set of composables that take no arguments, after its recompose scope is
 * invalidated. kind picks the composable, and the stored changed bits go with the composer handed
 * to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of a composable whose only input is its changed bits; the kind picks it (0 to 2 and 27 to
 * 29 SettingsScreens' screens, 8 StatsScreenKt.MicStatus, 9 to 16 KeyboardSettings' sections, 25
 * ComposeWidgets.Divider).
 */
public final class IntBlock implements Function2 {
    public final int changed;
    public final byte kind;

    public IntBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set so that the replay is forced to run. The flags are worked out once, before
        // the dispatch, and every branch uses them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                SettingsScreens.SetupSteps(flags, (Composer) composer);
                break;
            case 1:
                SettingsScreens.AboutScreen(flags, (Composer) composer);
                break;
            case 2:
                SettingsScreens.KeyboardSettingsSection(flags, (Composer) composer);
                break;
            case 27:
                SettingsScreens.PrivacyScreen(flags, (Composer) composer);
                break;
            case 28:
                SettingsScreens.ChangelogScreen(flags, (Composer) composer);
                break;
            case 29:
                SettingsScreens.Logo(flags, (Composer) composer);
                break;
            case 8:
                StatsScreenKt.MicStatus(flags, (Composer) composer);
                break;
            case 9:
                KeyboardSettings.dictationSettings(flags, (Composer) composer);
                break;
            case 10:
                KeyboardSettings.themeSettings(flags, (Composer) composer);
                break;
            case 11:
            // Kinds 11 and 12 both restart textReplacements.
            case 12:
                KeyboardSettings.textReplacements(flags, (Composer) composer);
                break;
            case 13:
                KeyboardSettings.hapticsSettings(flags, (Composer) composer);
                break;
            case 14:
                KeyboardSettings.predictiveTextSettings(flags, (Composer) composer);
                break;
            case 15:
                KeyboardSettings.tryItButton(flags, (Composer) composer);
                break;
            case 16:
                KeyboardSettings.characterPreview(flags, (Composer) composer);
                break;
            // Any kind not listed above, 25 included, draws a Divider instead of throwing.
            default:
                ComposeWidgets.Divider(flags, (Composer) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}

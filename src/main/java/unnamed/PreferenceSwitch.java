package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * PreferenceItem's trailing switch: shows the flag as read and stores what the switch is turned
 * to under the item's key.
 */
public final class PreferenceSwitch implements Function2 {
    public final boolean enabled;
    public final SettingsStore settings;
    public final String key;

    public PreferenceSwitch(boolean enabled, SettingsStore settings, String key) {
        this.enabled = enabled;
        this.settings = settings;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SettingsStore settings = this.settings;
            String key = this.key;
            boolean invalid = composer.changedInstance(settings) | composer.changed(key);
            Object onToggle = composer.rememberedValue();
            if (invalid || onToggle == Composer.Companion.getEmpty()) {
                onToggle = (Function1) on -> {
                    settings.prefs.edit().putBoolean(key, (Boolean) on).apply();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onToggle);
            }
            // Defaults 2 takes the theme's off colour for the track.
            ComposeWidgets.ToggleSwitch(this.enabled, 0L, (Function1) onToggle, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PreferenceItem's click handler (kind 3): stores the opposite of the flag as it was read when
 * the handler was built.
 */
public final class SettingToggleLambda implements Function0 {
    public final SettingsStore settings;
    public final String key;
    public final boolean enabled;
    public final byte kind;

    public SettingToggleLambda(SettingsStore settings, String key, boolean enabled, byte kind) {
        this.settings = settings;
        this.key = key;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.settings.prefs.edit().putBoolean(this.key, !this.enabled).apply();
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DropdownSelector's select handler (kind 0): stores the picked option's key under the setting's
 * key.
 */
public final class SettingSelectLambda implements Function1 {
    public final SettingsStore settings;
    public final String key;
    public final byte kind;

    public SettingSelectLambda(SettingsStore settings, String key, byte kind) {
        this.settings = settings;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.settings.putSetting(this.key, (String) value);
        return Unit.INSTANCE;
    }
}

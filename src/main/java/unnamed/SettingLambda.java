package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings click handler picked by kind. Kind 3 is a StopAnimationList row: it stores the row's
 * option as the "stopAnimation" setting.
 */
public final class SettingLambda implements Function0 {
    public final SettingsStore settings;
    public final String value;
    public final byte kind;

    public SettingLambda(SettingsStore settings, String value, byte kind) {
        this.settings = settings;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.settings.putSetting("stopAnimation", this.value);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.SharedPreferences;
import com.fenrerio.iikb.keyboard.IikbService;

/**
 * The keyboard's settings listener. Kind 0: any change of a setting is applied to the service.
 */
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object target;
    public final byte kind;

    public PrefsListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        switch (kind) {
            case 0:
                ((IikbService) target).applySettings();
                return;
            case 1: {
                // The app's FeatureFlags: a change made anywhere makes the screens read again.
                FeatureFlags flags = (FeatureFlags) target;
                flags.changes.setIntValue(flags.changes.getIntValue() + 1);
                return;
            }
            default:
                throw new IllegalStateException("PrefsListener kind " + kind);
        }
    }
}

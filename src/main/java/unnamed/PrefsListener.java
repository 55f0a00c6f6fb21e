package unnamed;

import android.content.SharedPreferences;
import com.fenrerio.iikb.keyboard.IikbService;
import com.fenrerio.iikb.keyboard.Native;

/**
 * The keyboard's settings listener. Kind 0: any change of a setting is applied to the service;
 * a "memoryReset" stamp first makes it forget what it learned.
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
            case 0: {
                IikbService service = (IikbService) target;
                // The privacy page's reset (PrefsTask kind 2) empties the learned memory and saves it.
                if ("memoryReset".equals(key) && service.nativeHandle != 0L) {
                    Native.resetMemory(service.nativeHandle);
                    service.saveMemory();
                }
                service.applySettings();
                return;
            }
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

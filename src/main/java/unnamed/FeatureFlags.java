package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * The app's settings as the screens read them: every read goes through the SettingsStore and
 * first reads changes, so a composable that read a setting recomposes when one is set here.
 */
public final class FeatureFlags {
    /** Compose's stability marker for the class (0: stable). */
    public static final int STABILITY = 0;

    public final SettingsStore store;
    /** Counts the settings set through these flags. */
    public final MutableIntState changes = new SnapshotMutableIntStateImpl(0);

    public FeatureFlags(SettingsStore store) {
        this.store = store;
    }

    public final String get(String key) {
        changes.getIntValue();
        return store.getString(key);
    }

    public final String getString(String key) {
        return get(key);
    }

    public final String getSetting(String key) {
        return get(key);
    }

    public final boolean isEnabled(String key) {
        changes.getIntValue();
        return store.getBoolean(key);
    }

    public final void set(String key, String value) {
        store.putSetting(key, value);
        changes.setIntValue(changes.getIntValue() + 1);
    }

    public final void putBoolean(String key, boolean value) {
        store.prefs.edit().putBoolean(key, value).apply();
        changes.setIntValue(changes.getIntValue() + 1);
    }
}

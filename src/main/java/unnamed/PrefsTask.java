package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings actions run once the user confirms them. Kind 2 asks the keyboard to forget the words
 * and taps it learned: it stamps the "memoryReset" preference with the time, which the keyboard's
 * settings listener answers by resetting its memory and saving the empty one.
 */
public final class PrefsTask implements Function0 {
    public final FeatureFlags flags;
    public final byte kind;

    public PrefsTask(FeatureFlags flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                flags.store.prefs.edit().putLong("memoryReset", System.currentTimeMillis()).apply();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PrefsTask kind " + kind);
        }
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect callbacks picked by kind. Kind 10 is the app header's: while the header is
 * shown, a change of the settings' preferences is counted in the FeatureFlags it was given.
 */
public final class LambdaBundle implements Function1 {
    public final Object target;
    public final byte kind;

    public LambdaBundle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        switch (kind) {
            case 10: {
                FeatureFlags flags = (FeatureFlags) target;
                PrefsListener listener = new PrefsListener(flags, (byte) 1);
                flags.store.prefs.registerOnSharedPreferenceChangeListener(listener);
                ActionTask unregister = new ActionTask(flags, listener, (byte) 21);
                return (DisposableEffectResult) unregister::invoke;
            }
            default:
                throw new IllegalStateException("LambdaBundle kind " + kind);
        }
    }
}

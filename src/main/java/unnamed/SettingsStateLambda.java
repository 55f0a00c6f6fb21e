package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a choice made in a selection sheet, picked by kind: 8 is the Spoken Lists choice of the
 * cleanup settings, which also shows the cleanup sample in the preview.
 */
public final class SettingsStateLambda implements Function1 {
    public final FeatureFlags featureFlags;
    public final MutableState selectedStyle;
    public final byte kind;

    public SettingsStateLambda(FeatureFlags featureFlags, MutableState selectedStyle, byte kind) {
        this.featureFlags = featureFlags;
        this.selectedStyle = selectedStyle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        switch (kind) {
            case 8:
                featureFlags.set("spokenLists", (String) key);
                selectedStyle.setValue(WritingStyle.CLEANUP);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("unknown setting kind " + kind);
        }
    }
}

package unnamed;

import com.fenrerio.iikb.app.Core;
import kotlin.jvm.functions.Function0;

/**
 * Builds a value on first use. Kind 3: the writing styles the engine lists (Core.getStyles).
 */
public final class SettingsBuilder implements Function0 {
    public final byte kind;

    public SettingsBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return Core.loadStyles();
            default:
                throw new IllegalStateException("SettingsBuilder kind " + this.kind);
        }
    }
}

package unnamed;

import com.fenrerio.iikb.app.Core;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds a value on first use. Kind 3: the writing styles the engine lists (Core.getStyles); 18: the
 * serializer of Shown's GIF list; 19: the empty text state of StatsScreenKt.TextInputField.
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
            case 18:
                return new ArrayListSerializer(GifItem.Companion.serializer());
            case 19:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("SettingsBuilder kind " + this.kind);
        }
    }
}

package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The initial value of a saved state of the clipboard screen: kind 2 the search query (empty),
 * kind 3 whether every link is shown (not yet); of the main screen: kind 18 the mode of its stats page
 * (the overview), kind 15 the computer whose stats it shows (none: the phone's).
 */
public final class RememberProvider implements Function0 {
    public final byte kind;

    public RememberProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(ScreenMode.OVERVIEW, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalArgumentException("unknown state kind " + kind);
        }
    }
}

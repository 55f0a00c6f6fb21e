package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** The initial value of a saved text state (kind 5: the main screen's open page, the page it was started on). */
public final class StringInit implements Function0 {
    public final String text;
    public final byte kind;

    public StringInit(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 5) throw new IllegalStateException("StringInit kind " + kind);
        return SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/*
 * Holds padding values in Compose snapshot state and answers start, end and top queries from the
 * value it currently holds, so readers see changes. It starts with all-zero PaddingValues and uses
 * structural equality, so storing an equal value is not treated as a change. The held value must
 * implement ValueSource, because each method casts it before delegating.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
public final class ValueStateHolder implements ValueSource {
    public final MutableState stateValue;

    public ValueStateHolder() {
        PaddingValues initialValue = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
        MutableState mutableState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.stateValue = mutableState;
    }
    @Override
    public final float resolveStart(LayoutDirection dir) {
        ValueSource values = (ValueSource) this.stateValue.getValue();
        return values.resolveStart(dir);
    }

    @Override
    public final float resolveEnd(LayoutDirection dir) {
        ValueSource values = (ValueSource) this.stateValue.getValue();
        return values.resolveEnd(dir);
    }

    @Override
    public final float resolveTop() {
        ValueSource values = (ValueSource) this.stateValue.getValue();
        return values.resolveTop();
    }
}

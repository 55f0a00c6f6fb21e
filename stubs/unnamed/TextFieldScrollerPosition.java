package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * Stand-in for foundation's TextFieldScrollerPosition: how far a single-line text field's text
 * is scrolled (offset) and how far it can be (maximum), in px.
 */
public final class TextFieldScrollerPosition {
    public final MutableFloatState offset;
    public final MutableFloatState maximum;

    public TextFieldScrollerPosition(float initialOffset) {
        offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialOffset);
        maximum = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    }
}

package unnamed;

import android.graphics.Rect;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callbacks of material3's menus that set a state from what they are told. Kind 1 is
 * DropdownMenu's onPositionCalculated: from the anchor's and the menu's bounds it sets the
 * menu's transform origin, the middle of where the two overlap along each axis (the near edge
 * when they do not).
 */
public final class ValueSetLambda implements Function2 {
    public final MutableState state;
    public final byte kind;

    public ValueSetLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 1: {
                Rect anchor = (Rect) first;
                Rect menu = (Rect) second;
                state.setValue(new TransformOrigin(TransformOrigin.of(pivot(anchor.left, anchor.right, menu.left, menu.right),
                        pivot(anchor.top, anchor.bottom, menu.top, menu.bottom))));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ValueSetLambda kind " + kind);
        }
    }

    private static float pivot(int anchorStart, int anchorEnd, int menuStart, int menuEnd) {
        if (menuStart >= anchorEnd) {
            return 0.0F;
        }
        if (menuEnd <= anchorStart) {
            return 1.0F;
        }
        if (menuEnd == menuStart) {
            return 0.0F;
        }
        int overlapCenter = (Math.max(anchorStart, menuStart) + Math.min(anchorEnd, menuEnd)) / 2;
        return (float) (overlapCenter - menuStart) / (menuEnd - menuStart);
    }
}
